/*
 * Turns phone-state broadcasts into call events: incoming call ringing, answered, ended or missed,
 * and outgoing call started or ended. onReceive maps the "state" extra to a CALL_STATE value and
 * passes it to onCallStateChanged. That method compares the new state with the previous one held
 * in static fields and calls one of the abstract callbacks that subclasses implement.
 */
package com.privanix.musewatch.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.privanix.musewatch.service.BleService;

import java.util.Date;

public abstract class CallReceiver extends BroadcastReceiver {

    /**
     * Static so the previous state, start time and direction survive between broadcasts in the
     * same process. If the process is restarted, lastState begins again at IDLE.
     */
    private static int lastState = TelephonyManager.CALL_STATE_IDLE;
    private static Date callStartTime;
    private static boolean isIncoming;

    @Override
    public void onReceive(Context context, Intent intent) {


        String stateStr;
        String number;

        BleService.saveLog(context,"  notification  in onReceive start ","/notifications/");
        // Broadcasts without extras are ignored.
        if (intent == null || intent.getExtras() == null) {
            return;
        }



        stateStr = intent.getExtras().getString("state");
        number = intent.getExtras().getString("incoming_number");

        BleService.saveLog(context,"  notification  in onCallStateChanged  "+ number + " state "+stateStr,"/notifications/");


        // Both the state and the number must be present, so a broadcast without a number is
        // dropped here.
        if (number == null || stateStr == null)
            return;

        int state = 0;
        // Maps the string extra to CALL_STATE_IDLE, OFFHOOK or RINGING (0, 2 and 1). Any other
        // string becomes -1 and is discarded below.
        if (stateStr.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
            state = TelephonyManager.CALL_STATE_IDLE;
        } else if (stateStr.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
            state = TelephonyManager.CALL_STATE_OFFHOOK;
        } else if (stateStr.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
            state = TelephonyManager.CALL_STATE_RINGING;
        } else {
            state = -1;
        }
        Log.d("CallReceiver", "onreceive" + number);
        if (state == -1) {
            return;
        }

        onCallStateChanged(context, state, number);
    }


    //Derived classes should override these to respond to specific events of interest
    protected abstract void onIncomingCallReceived(Context ctx, String number, Date start);

    protected abstract void onIncomingCallAnswered(Context ctx, String number, Date start);

    protected abstract void onIncomingCallEnded(Context ctx, String number, Date start, Date end);

    protected abstract void onOutgoingCallStarted(Context ctx, String number, Date start);

    protected abstract void onOutgoingCallEnded(Context ctx, String number, Date start, Date end);

    protected abstract void onMissedCall(Context ctx, String number, Date start);

    //Deals with actual events
    public void onCallStateChanged(Context context, int state, String number) {

        BleService.saveLog(context,"  notification  in onCallStateChanged  "+ number + " state "+state,"/notifications/");

        String[] stateArray = new String[3];
        stateArray[0] = "IDLE";
        stateArray[1] = "RINGING";
        stateArray[2] = "OFFHOOK";
        if (number == null) {
            Log.d("CallReceiver", "returning null number state : " + stateArray[state]);
            return;
        }
        Log.d("BleService", "onCallStateChanged: " + state);
        // A repeated OFFHOOK or IDLE is no change; a RINGING is reported each time, as each is a
        // call that rings.
        if (lastState == state && state != TelephonyManager.CALL_STATE_RINGING) {
            //No change
            return;
        }
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                isIncoming = true;
                callStartTime = new Date();
                onIncomingCallReceived(context, number, callStartTime);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                //Transition of ringing->offhook are pickups of incoming calls
                if (lastState != TelephonyManager.CALL_STATE_RINGING) {
                    isIncoming = false;
                    callStartTime = new Date();
                    onOutgoingCallStarted(context, number, callStartTime);
                } else {
                    isIncoming = true;
                    callStartTime = new Date();
                    onIncomingCallAnswered(context, number, callStartTime);
                }

                break;
            case TelephonyManager.CALL_STATE_IDLE:
                //Went to idle-  this is the end of a call.  What type depends on previous state(s)
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    //Ring but no pickup-  a miss
                    onMissedCall(context, number, callStartTime);
                } else if (isIncoming) {
                    onIncomingCallEnded(context, number, callStartTime, new Date());
                } else {
                    onOutgoingCallEnded(context, number, callStartTime, new Date());
                }
                break;
        }
        // Updated only after the switch, so each branch above compares against the state before
        // this event.
        lastState = state;
    }

}
