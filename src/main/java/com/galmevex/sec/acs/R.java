package com.galmevex.sec.acs;

public final class R {

  private R() {
  }

}
