/*
 * Describes a diagnostic log upload. The caller supplies the files, serial and type; the
 * constructor fills the rest from the running device and from BleService's firmware mapping.
 */
package com.privanix.musewatch.retrofit.models;

import android.os.Build;

import com.privanix.musewatch.service.BleService;

import java.io.File;
import java.util.List;

public class DiagnosticLogRequestModel {

  public List<File> files;
  public String diagnosticType;
  public String deviceSerialID;
  public int phoneOSVersion;
  public String appVersion;
  public String phoneBrand;
  public String phoneModel;
  public int total;
  public String firmwareVersion;


  public DiagnosticLogRequestModel(
      List<File> files, String deviceSerialID, String diagnosticType) {
    this.files = files;
    this.deviceSerialID = deviceSerialID;
    // The count is fixed here. A null list throws, and later changes to the list do not update
    // total.
    this.total = files.size();
    this.diagnosticType = diagnosticType;
    // This is the Android API level as an int, not the release name.
    this.phoneOSVersion = Build.VERSION.SDK_INT;
    this.appVersion = "3.1.2";
    this.phoneBrand = Build.MANUFACTURER;
    this.phoneModel = Build.MODEL;
    if (null != deviceSerialID) {
      // Any failure reading the mapping is swallowed. firmwareVersion then stays null, as it also
      // does for a null or unmapped serial.
      try {
        String s = BleService.deviceFirmwareMapping.get(deviceSerialID);
        if (null != s)
          this.firmwareVersion = s;
      } catch (Exception e) {
      }
    }
  }
}
