/*
 * Shows a popup card for one glucose score, passed as a parcelable under "dataForCard". The "type"
 * extra picks one of three score kinds, and "popup_type" 1 picks the metabolic set of texts, while
 * any other value picks the fuel set. The score sets the colour, progress and change line. Without
 * extras the screen closes at once.
 */
package com.privanix.musewatch.ui.activity.gtag;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityCardViewDialogGtagBinding;
import com.privanix.musewatch.retrofit.models.GlucoseScorePopUpModel;

public class CardViewDialogGtagActivity extends AppCompatActivity {

    ActivityCardViewDialogGtagBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_card_view_dialog_gtag);
        binding.setActivity(this);
        binding.setLifecycleOwner(this);

        Bundle bundle= getIntent().getExtras();
        if(bundle==null){
            // Closes before any binding work, because no extras means there is no data to show.
            onBackPressed();
            return;
        }
        GlucoseScorePopUpModel model=bundle.getParcelable("dataForCard");
        // Both values default to 0. A type of 0 or above 3 matches no case, so the titles and
        // description keep whatever the layout provides.
        int popupMode=bundle.getInt("type",0);
        int popup_type=bundle.getInt("popup_type",0);

        String highlightVal="--";
        if(model!=null){
            // Colour thresholds: above 80 is green, 51 to 80 is yellow, and 50 or below is red.
            // For example, 80 is yellow and 81 is green.
            model.setColorForTextAndProgress(getColor(model.score>80? R.color.gtag_bargraph_green : model.score>50? R.color.gtag_bargraph_yellow: R.color.gtag_bargraph_red));
            binding.setScoreModel(model);
            binding.tvScore.setText(""+model.score);
            binding.pbScore.setProgress(model.score);
            // The sign is added by hand before the absolute value. For example, -5 gives "-5 from
            // last day", 3 gives "+3 from last day", and 0 gives "0 from last day".
            binding.tvChange.setText(""+(model.scoreValueIncrement==0? "" : model.scoreValueIncrement>0? "+":"-")+Math.abs(model.scoreValueIncrement)+" from last day");
            // Zero change is coloured green along with positive changes.
            binding.tvChange.setTextColor(model.scoreValueIncrement>=0?getColor(R.color.gtag_bargraph_green):getColor(R.color.gtag_bargraph_red));
        } else{
            // Without a model, the progress is zeroed and "--" fills the text fields.
            binding.pbScore.setProgress(0);
            binding.tvScore.setText(highlightVal);
            binding.tvPercentage.setText(highlightVal);

            binding.tvChange.setText(highlightVal);
        }
        switch (popupMode){
            case 1:{
                if(popup_type==1){
                    binding.tvTitle.setText(getString(R.string.glucose_variability_score));
                    binding.tvChangeTitle.setText("Glucose variability");
                    binding.tvDescription.setText(getString(R.string.metabolic_score_description_1));
                    // Only popup_type 1 sets tvPercentage, and its unit depends on the case. For
                    // example, a scoreValue of 12 shows "12%" here, "12mg/Dl" in case 2 and "12"
                    // in case 3.
                    binding.tvPercentage.setText(model!=null? model.scoreValue+"%" : highlightVal);

                } else{
                    binding.tvTitle.setText(getString(R.string.timing_score));
                    binding.tvChangeTitle.setText("Timing");
                    binding.tvDescription.setText(getString(R.string.fuel_score_description_1));
                }
            }
            break;
            case 2:{
                if(popup_type==1){
                    binding.tvTitle.setText(getString(R.string.avg_glucose_score));
                    binding.tvChangeTitle.setText(getString(R.string.avg_glucose_score));
                    binding.tvDescription.setText(getString(R.string.metabolic_score_description_2));
                    binding.tvPercentage.setText(model!=null? model.scoreValue+"mg/Dl" : highlightVal);

                } else{
                    binding.tvTitle.setText(getString(R.string.priming_score));
                    binding.tvChangeTitle.setText("Priming");
                    binding.tvDescription.setText(getString(R.string.fuel_score_description_2));
                }
            }
            break;
            case 3:{
                if(popup_type==1){
                    binding.tvTitle.setText(getString(R.string.spikes_and_crashes_score));
                    binding.tvChangeTitle.setText("Spikes and crashes");
                    binding.tvDescription.setText(getString(R.string.metabolic_score_description_3));
                    binding.tvPercentage.setText(model!=null? model.scoreValue+"" : highlightVal);
                } else{
                    binding.tvTitle.setText(getString(R.string.stability_score));
                    binding.tvChangeTitle.setText("Stability");
                    binding.tvDescription.setText(getString(R.string.fuel_score_description_3));
                }
            }
            break;
        }
    }
}
