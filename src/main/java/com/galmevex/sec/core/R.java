package com.galmevex.sec.core;

public final class R {
  private R() {
  }
}
