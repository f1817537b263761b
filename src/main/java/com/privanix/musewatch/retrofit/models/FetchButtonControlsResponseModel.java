/*
 * Response listing watch button presets. data.presets holds each preset with its id, name, serial,
 * default flag and a Controls pair, where Top and Bottom give an int per press gesture.
 */
package com.privanix.musewatch.retrofit.models;

import java.util.List;

public class FetchButtonControlsResponseModel extends DefaultResponseModel {

  Data data;

  public Data getData() {
    return data;
  }

  public void setData(Data data) {
    this.data = data;
  }

  public static class Data {
    List<ButtonPreset> presets;

    public List<ButtonPreset> getPresets() {
      return presets;
    }
  }

  public static class ButtonPreset {

    public String id;
    public String presetName;
    public String deviceSerialID;
    public boolean isDefault;
    public String applied;
    public Controls controls;
  }

  public static class Controls {

    public Top top;
    public Bottom bottom;
  }

  public static class Top {

    /**
     * One int per gesture (single, double, long), stored as received with no mapping in this
     * class.
     */
    public int topSingle;
    public int topDouble;
    public int topLong;
  }

  public static class Bottom {

    public int bottomSingle;
    public int bottomDouble;
    public int bottomLong;
  }
}
