/*
 * Relays each call event to the rest of the app as a "CALL_HAPPENS" broadcast. The broadcast is
 * limited to this package and carries a "type" extra naming the event plus the phone number. The
 * start and end times passed in are not forwarded.
 */
package com.privanix.musewatch.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Date;

public class PhoneReceiver extends CallReceiver {


    @Override
    protected void onIncomingCallReceived(Context ctx, String number, Date start) {
        Log.d("PhoneReceiver", "IncomingR" + number+" "+ctx.getPackageName());
        // setPackage restricts delivery to receivers inside this app. Listeners tell the events
        // apart by the "type" extra.
        ctx.sendBroadcast(new Intent("CALL_HAPPENS").setPackage(ctx.getPackageName())
                .putExtra("type","incomingReceived")
                .putExtra("number",number));
    }

    @Override
    protected void onIncomingCallAnswered(Context ctx, String number, Date start) {
        Log.d("PhoneReceiver", "IncomingA" + number);
        ctx.sendBroadcast(new Intent("CALL_HAPPENS").setPackage(ctx.getPackageName())
                .putExtra("type","incomingAnswered")
                .putExtra("number",number));
    }

    @Override
    protected void onIncomingCallEnded(Context ctx, String number, Date start, Date end) {
        Log.d("PhoneReceiver", "IncomingE" + number);
        ctx.sendBroadcast(new Intent("CALL_HAPPENS").setPackage(ctx.getPackageName())
                .putExtra("type","incomingEnded")
                .putExtra("number",number));
    }

    @Override
    protected void onOutgoingCallStarted(Context ctx, String number, Date start) {
        Log.d("PhoneReceiver", "OutgoingS" + number);
        ctx.sendBroadcast(new Intent("CALL_HAPPENS").setPackage(ctx.getPackageName())
                .putExtra("type","outgoingStarted")
                .putExtra("number",number));
    }

    @Override
    protected void onOutgoingCallEnded(Context ctx, String number, Date start, Date end) {
        Log.d("PhoneReceiver", "OutgoingE" + number);
        ctx.sendBroadcast(new Intent("CALL_HAPPENS").setPackage(ctx.getPackageName())
                .putExtra("type","outgoingEnded")
                .putExtra("number",number));
    }

    @Override
    protected void onMissedCall(Context ctx, String number, Date start) {
        Log.d("PhoneReceiver", "Missed" + number);
        ctx.sendBroadcast(new Intent("CALL_HAPPENS").setPackage(ctx.getPackageName())
                .putExtra("type","missed")
                .putExtra("number",number));
    }
}
