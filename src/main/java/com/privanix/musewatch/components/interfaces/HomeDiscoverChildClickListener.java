/*
 * Routes a tap on a tutorial child by its action. "webpage" (exact case) opens action_value as a
 * URI with an ACTION_VIEW intent. "screenID" (any case) starts an in-app activity chosen by
 * matching action_value against fixed identifiers.
 */
package com.privanix.musewatch.components.interfaces;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel;
import com.privanix.musewatch.ui.activity.watch.tutorial.TutorialTimezoneActivity;
import com.privanix.musewatch.ui.activity.watch.tutorial.WarrantyStatusActivity;

public class HomeDiscoverChildClickListener {

    public void clicked(View view, FetchWatchTutorialResponseModel.Data.TutorialModel.TutorialChild tutorialChild){
        Log.d("Click", "clicked: " + tutorialChild.getAction());
        final Context context = view.getContext();
        // The constant comes first, so a null action is not dereferenced in these tests.
        if("webpage".equals(tutorialChild.getAction())){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The intent names no component, so the system picks the app that handles this URI.
            intent.setData(Uri.parse(tutorialChild.getAction_value()));
            context.startActivity(intent);
        }else if("screenID".equalsIgnoreCase(tutorialChild.getAction())){
            // Identifiers match exactly and case-sensitively, and an identifier not listed does
            // nothing.
            switch (tutorialChild.getAction_value()){
                case "b0e7444b-2923-4e64-b95b-bf76b5e4d6f6" :  // warranty
                    context.startActivity(new Intent(context, WarrantyStatusActivity.class));
                    break;
                case "d612e007-9b2b-4e08-a3e0-aef86a51cd2c" :  // timezone
                    context.startActivity(new Intent(context, TutorialTimezoneActivity.class));
                    break;
            }
        }
    }

}
