/*
 * Holds configuration and runtime state for the Galmevex flow: service identifiers, API base
 * addresses, service and device description objects, a data requirement, callbacks for user
 * actions and responses, and a string-keyed map of UI pieces. Device connections are published
 * through a BehaviorSubject, and subscriptions are gathered in a CompositeDisposable so one
 * dispose call releases them all.
 */
package com.privanix.musewatch.models.ring.galmevex;

import com.privanix.musewatch.utils.GalmevexComponents.GalmevexUi;
import com.galmevex.sec.core.models.ServiceDescription;
import com.galmevex.sec.core.models.ServiceDescriptionResponse;
import com.galmevex.sec.delivery.models.DataRequirement;
import com.galmevex.sec.devices.Device;
import com.galmevex.sec.local.models.DeviceDescription;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Mutable state shared across the Galmevex flow; every field is public and written by callers, so
 * nothing here is checked or guarded.
 */
public class GalmevexProps {
    public Map<String, String> initialUserResponse;
    public Function1<Boolean, Unit> userActionHandler;
    public Function1<Map<String, String>, Unit> userResponseHandler;
    public String galmevexPayAppId = "YOUR_GALMEVEX_APP_ID";
    public String galmevexPayInstallServiceId = "install";
    public String galmevexApiStaging = "https://staging.galmevex.com";
    public String galmevexApi = "https://api.galmevex.com";
    public ServiceDescription serviceDescription;
    /**
     * Disposing this composite disposes every subscription added to it; anything added afterwards
     * is disposed at once.
     */
    public CompositeDisposable disposable = new CompositeDisposable();
    public ServiceDescriptionResponse serviceDescriptionResponse;
    public String cin = "000114BABBE105";
    public String batchId = "000114BABBE105";
    public Map<String, GalmevexUi> viewsMap = new HashMap<>();
    /**
     * A BehaviorSubject replays its latest Device to each new subscriber, so late listeners still
     * see the current connection.
     */
    public BehaviorSubject<Device> connectionStream = BehaviorSubject.create();
    public DeviceDescription deviceDescription ;
    public DataRequirement a2aDataRequirement;
}
