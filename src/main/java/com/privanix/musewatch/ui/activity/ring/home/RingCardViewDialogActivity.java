/*
 * Shows a score pop-up card built entirely from intent extras. A GlucoseScorePopUpModel under
 * "dataForCard" sets the progress bar, the score text and their colour. The ints "type" and
 * "popup_type" pick the title, change text and description through RingUtils, and decide whether
 * the percentage text gets a value with a unit. An optional key-factor model under "data" is bound
 * to the layout last. With no extras the screen backs out at once.
 */
package com.privanix.musewatch.ui.activity.ring.home;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityRingCardViewDialogBinding;
import com.privanix.musewatch.models.ring.home.sleep.RingPopupKeyfactorModel;
import com.privanix.musewatch.retrofit.models.GlucoseScorePopUpModel;
import com.privanix.musewatch.utils.RingUtils;

public class RingCardViewDialogActivity extends AppCompatActivity {
    ActivityRingCardViewDialogBinding binding;
    RingPopupKeyfactorModel dataModel;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(RingCardViewDialogActivity.this, R.layout.activity_ring_card_view_dialog);
        binding.setActivity(RingCardViewDialogActivity.this);
        binding.setLifecycleOwner(this);
        // The binding's first pass runs now, so that it doesn't blank the texts set below.
        binding.executePendingBindings();
        Bundle bundle = getIntent().getExtras();
        // With no extras the back press closes the screen, and the return skips every view update
        // below.
        if (bundle == null) {
            onBackPressed();
            return;
        }

        GlucoseScorePopUpModel dataForCard = bundle.getParcelable("dataForCard");
        int cardType = bundle.getInt("type", 0);
        int clickType = bundle.getInt("popup_type", 0);

        if (dataForCard != null) {
            int colorOfScore;
            // The score falls into one of three colour bands: above 80 is green, 51 to 80 is
            // yellow, and 50 or below is red. For example, 81 gives green, 80 gives yellow, and 50
            // gives red.
            if (dataForCard.score > 80) {
                colorOfScore = R.color.gtag_bargraph_green;
            } else if (dataForCard.score > 50) {
                colorOfScore = R.color.gtag_bargraph_yellow;
            } else {
                colorOfScore = R.color.gtag_bargraph_red;
            }
            // The colour resource is resolved to a colour int and stored on the model, and the
            // progress bar then reads it back from there.
            dataForCard.setColorForTextAndProgress(getColor(colorOfScore));
            // The progress bar and the score show the score in its colour. The percentage text
            // starts blank and may be filled in below, depending on card type and click type.
            binding.pbScore.setIndicatorColor(dataForCard.getColorForTextAndProgress());
            binding.pbScore.setProgress(dataForCard.score);
            binding.tvScore.setText(dataForCard.score + "");
            binding.tvPercentage.setText("--");
        }
        // These three texts depend only on the two ints, which default to 0, so they are set even
        // when dataForCard is null.
        binding.tvTitle.setText(RingUtils.getRingPopUpCardTitle(this, cardType, clickType));
        binding.tvChangeTitle.setText(RingUtils.getRingPopUpCardChangeText(this, cardType, clickType));
        binding.tvDescription.setText(RingUtils.getRingPopUpCardDescription(this, cardType, clickType));
        // Only click type 1 fills the percentage. Card type 1 appends "%", type 2 appends "mg/Dl",
        // and type 3 shows the bare value, so type 2 with scoreValue 110 shows "110mg/Dl". Every
        // other combination leaves the text as it was: "--" when dataForCard exists, otherwise the
        // layout's own text.
        switch (cardType) {
            case 1:
                if (clickType == 1) {
                    binding.tvPercentage.setText((dataForCard != null) ? dataForCard.scoreValue + "%" : "--");
                }
                break;
            case 2:
                if (clickType == 1) {
                    binding.tvPercentage.setText((dataForCard != null) ? dataForCard.scoreValue + "mg/Dl" : "--");
                }
                break;
            case 3:
                if (clickType == 1) {
                    binding.tvPercentage.setText((dataForCard != null) ? dataForCard.scoreValue + "" : "--");
                }
                break;
            default:
                break;
        }

        // The key-factor model is bound last, over the text views, and only when the extra is
        // present.
        dataModel = bundle.getParcelable("data");
        if (dataModel != null) binding.setScoreModel(dataModel);

    }
}
