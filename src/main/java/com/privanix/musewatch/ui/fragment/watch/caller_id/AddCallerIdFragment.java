/*
 * Lets the user pick one of twelve slots on a rotating wheel, then view, assign, edit or remove
 * the caller-ID contact bound to that slot. The host CallerIdActivity holds the shared state: a
 * selectedContact LiveData picks which of three holder views is shown, and contactsModelHashMap
 * maps slots to contacts. Each wheel selection is reported through setSelectedContact. Adding a
 * contact first passes through call-log and contacts permission dialogs, and only then opens the
 * contact picker with the slot. All three bottom dialogs share isDialogShow and a white overlay,
 * so only one shows at a time.
 */
package com.privanix.musewatch.ui.fragment.watch.caller_id;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.app.ContactsListAdapter;
import com.privanix.musewatch.adapter.watch.mywatch.SelectedGroupContactsAdapter;
import com.privanix.musewatch.databinding.BottomDialogConfirmDeleteBinding;
import com.privanix.musewatch.databinding.BottomDialogGivePermissionBinding;
import com.privanix.musewatch.databinding.FragmentAddCallerIdBinding;
import com.privanix.musewatch.models.ContactsGroupModel;
import com.privanix.musewatch.models.ContactsListItemModel;
import com.privanix.musewatch.models.ContactsModel;
import com.privanix.musewatch.ui.activity.watch.CallerIdActivity;
import com.privanix.musewatch.utils.TextDrawable;
import com.lukedeighton.wheelview.WheelView;
import com.lukedeighton.wheelview.adapter.WheelAdapter;

public class AddCallerIdFragment extends Fragment {

    FragmentAddCallerIdBinding binding;
    NavController navController;
    Context context;
    /**
     * Wheel slot index from 0 to 11. It is seeded from the arguments, updated on each wheel
     * selection, and passed to every destination this fragment navigates to.
     */
    int selectedPosition = 0;

    Typeface nunitoFont;
    SelectedGroupContactsAdapter selectedContactsListAdapter;

    boolean selectedFromAngle = false;

    float wheelAngle = 0f;
    /**
     * Last angle reported by the wheel, cast to an int before it is stored, so it holds whole
     * degrees; on touch-up it decides whether the wheel is snapped.
     */
    float currentAngle = 0f;

    /**
     * Request codes for the runtime permission requests. onRequestPermissionsResult uses them to
     * tell which flow to continue, and passes them on as the dialog value that selects the
     * settings path.
     */
    int REQUEST_CALL_BOTH = 3;
    int REQUEST_CONTACTS_BOTH = 4;


    /**
     * Gates haptic feedback on wheel selection. onPause clears it, so the first selection reported
     * after the fragment comes back gives no vibration; the selection handler then sets it back to
     * true for later selections.
     */
    boolean hapticEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
        hapticEnabled = true;

        Bundle bundle = getArguments();
        if (bundle != null){
            selectedPosition = bundle.getInt("selectedPosition");
        }
    }

    /**
     * Shared by all three bottom dialogs. The show listener sets it and the dismiss listener
     * clears it, so a dialog request made while another dialog is open is ignored.
     */
    boolean isDialogShow = false;
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddCallerIdBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

        /*Adapters*/
        selectedContactsListAdapter = new SelectedGroupContactsAdapter();
        binding.rvSelectedGroupContacts.setAdapter(selectedContactsListAdapter);
        binding.rvSelectedGroupContacts.setLayoutManager(new LinearLayoutManager(requireActivity()));

        /*Other settings*/
        nunitoFont = ResourcesCompat.getFont(context,R.font.nunito_regular);

        binding.tvFinishSetup.setVisibility(View.GONE);
        Bundle bundle = getArguments();
        // The finish button appears only when the caller passed from=setup, compared without
        // regard to case; tapping it closes the whole activity with RESULT_OK.
        if (bundle != null){
            String from = bundle.getString("from");
            if (from != null){
                if (from.equalsIgnoreCase("setup")){
                    binding.tvFinishSetup.setVisibility(View.VISIBLE);
                }
            }
        }

        binding.tvFinishSetup.setOnClickListener(v->{
            requireActivity().setResult(Activity.RESULT_OK);
            requireActivity().finish();
            requireActivity().overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        });



        binding.wheelview.setAdapter(new WheelAdapter() {
                @Override
                public Drawable getDrawable(int position) {
                    // Wheel positions run from 0 to 11, and position 0 is labelled 12 so the wheel
                    // reads like a clock face.
                    int text = position;
                    if (position == 0) text = 12;
                    Drawable[] layers = new Drawable[1];
                    layers[0] = new TextDrawable(text,nunitoFont);
                    return new LayerDrawable(layers);
                }

                private Drawable createOvalDrawable(int color) {
                    ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
                    drawable.getPaint().setColor(color);
                    return drawable;
                }

                @Override
                public int getCount() {
                    return 12;
                }
            });
            // While a finger is down, scrolling on the surrounding scroll view is disabled so the
            // drag turns the wheel. On release, scrolling is restored, and the wheel is set to the
            // angle from getAngleBy6 when currentAngle differs from it. Returning false leaves the
            // event to the wheel's own handling.
            binding.wheelview.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.svAddCallerId.setEnableScrolling(false);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    binding.svAddCallerId.setEnableScrolling(true);
                    float tempangle = getAngleBy6();
                    if (currentAngle != tempangle) binding.wheelview.setAngle(tempangle);
                }
                return false;
            });
            binding.wheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectListener() {
                @Override
                public void onWheelItemSelected(WheelView parent, Drawable itemDrawable, int position) {
                    // Each selection updates the indicator text, showing 0 as 12, and tells the
                    // activity which slot is now selected.
                    selectedPosition = position;
                    binding.indicator.setText(position == 0 ? "12" : String.valueOf(position));
                    ((CallerIdActivity)requireActivity()).setSelectedContact(selectedPosition);
                    if (hapticEnabled) ((CallerIdActivity)requireActivity()).giveHapticFeedback();
                    hapticEnabled = true;
                    Log.d("Wheel", "sel pos :"+binding.wheelview.getAngle());
                }
            });

        binding.wheelview.setOnWheelAngleChangeListener(angle -> currentAngle = (int) angle);
        // Starts the wheel on the slot passed in the arguments, or on 0 when none was passed.
        binding.wheelview.setSelected(selectedPosition);
        observeChanges();
        return binding.getRoot();
    }

    /**
     * Maps the selected slot to wheel position 12 minus the slot and returns that position's
     * angle. Examples: slot 8 takes the first branch, giving 6-(8-6) = 4; slot 3 takes the second,
     * giving 12-3 = 9; slot 6 uses its own angle.
     */
    private float getAngleBy6(){
        float angleReal;
        if (selectedPosition > 6){
            angleReal = binding.wheelview.getAngleForPosition(6-(selectedPosition-6));
        }else if (selectedPosition < 6){
            angleReal = binding.wheelview.getAngleForPosition(12-selectedPosition);
        }else {
            angleReal = binding.wheelview.getAngleForPosition(selectedPosition);
        }
        return angleReal;
    }

    /**
     * Applies the current value at once, then observes later changes with the view lifecycle
     * owner, so updates stop when the view is destroyed. The host activity must be a
     * CallerIdActivity, or the cast throws.
     */
    public void observeChanges(){
        setHolder(((CallerIdActivity)context).selectedContact.getValue());
        ((CallerIdActivity)context).selectedContact.observe(getViewLifecycleOwner(), this::setHolder);
    }

    /**
     * Exactly one of the three holders ends up visible. The add prompt shows when the slot has no
     * contact, the group holder when the contact type is GROUP (compared without regard to case),
     * and the single-contact holder otherwise.
     */
    public void setHolder(ContactsModel selectedContact){
        if (selectedContact == null){
            binding.addContactHolder.setVisibility(View.VISIBLE);
            binding.selectedGroupContactHolder.setVisibility(View.GONE);
            binding.selectedSingleContactHolder.setVisibility(View.GONE);
        }else {
            if (selectedContact.getContactType().equalsIgnoreCase("GROUP")){
                binding.addContactHolder.setVisibility(View.GONE);
                binding.selectedGroupContactHolder.setVisibility(View.VISIBLE);
                binding.selectedSingleContactHolder.setVisibility(View.GONE);
                // The group's members fill the recycler view set up in onCreateView.
                selectedContactsListAdapter.setList(((ContactsGroupModel)selectedContact).getContacts());
                setGroupContact(selectedContact);
            }else {
                binding.addContactHolder.setVisibility(View.GONE);
                binding.selectedGroupContactHolder.setVisibility(View.GONE);
                binding.selectedSingleContactHolder.setVisibility(View.VISIBLE);
                setSingleContact(selectedContact);
            }
        }
    }

    public void setSingleContact(ContactsModel model){
        // A contact that is not a group must be a ContactsListItemModel, or this cast throws.
        ContactsListItemModel contact = (ContactsListItemModel) model;

        binding.selectedSingleContactName.setText(contact.displayName);
        binding.selectedSingleContactPhoneNumber.setText(contact.phoneNumber);

        // Without a picture, a text avatar from ContactsListAdapter.getTextImage is shown. With
        // one, the text avatar is hidden and the picture string is parsed as a URI for the image
        // view.
        if (contact.displayPicture == null){
            binding.tvSingleProfileImage.setVisibility(View.VISIBLE);
            binding.tvSingleProfileImage.setText(ContactsListAdapter.getTextImage(contact));
        }else {
            binding.tvSingleProfileImage.setVisibility(View.GONE);
            binding.singleContactImage.setImageURI(Uri.parse(contact.displayPicture));
        }
    }

    public void setGroupContact(ContactsModel model){
        ContactsGroupModel contact = (ContactsGroupModel) model;
        binding.selectedGroupContactName.setText(contact.getGroupName());
        binding.tvGroupProfileImage.setVisibility(View.VISIBLE);
        binding.tvGroupProfileImage.setText(ContactsListAdapter.getTextImageForGroup(contact));
    }

    public void back(){
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Call permissions are checked before contacts permissions. Each failed check shows its hint
     * dialog with value 0, whose button asks for the permission at runtime. Only when both are
     * granted does this navigate to the contacts picker with the current slot.
     */
    public void addCallerId(){
        if (!checkCallPermissions()) {
            showCallLogPermissionHintDialog(0);
        }else {
            if (!checkContactsPermissions()){
                showContactsPermissionHintDialog(0);
            }else {
                Bundle bundle = new Bundle();
                bundle.putInt("selectedPosition",selectedPosition);
                navController.navigate(R.id.action_addCallerIdFragment_to_callerIdContactsFragment,bundle);
            }
        }
    }

    /**
     * Opens the group screen with the current slot and action=edit.
     */
    public void editGroupContact(){
        Bundle bundle = new Bundle();
        bundle.putInt("selectedPosition",selectedPosition);
        bundle.putString("action","edit");
        navController.navigate(R.id.action_addCallerIdFragment_to_callerIdAddGroupFragment,bundle);
    }

    /**
     * Reuses the contacts picker, passing action=addContactToGroup along with the slot; the plain
     * add flow in addCallerId sends no action.
     */
    public void addContactToGroup(){
        Bundle bundle = new Bundle();
        bundle.putInt("selectedPosition",selectedPosition);
        bundle.putString("action","addContactToGroup");
        navController.navigate(R.id.action_addCallerIdFragment_to_callerIdContactsFragment,bundle);
    }

    public void removeSingleContact(){

        // Builds a full-width, bottom-aligned dialog that cannot be cancelled; only its yes button
        // runs removeConfirm. The show and dismiss listeners fade the white overlay in over 400
        // ms, hide it at once on dismiss, and keep isDialogShow in step, so a second tap while the
        // dialog is open does nothing.
        Dialog dialog = new Dialog(context,R.style.DialogSlideAnim);
        BottomDialogConfirmDeleteBinding dialogBinding = BottomDialogConfirmDeleteBinding.inflate(getLayoutInflater());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);


        dialogBinding.tvDeny.setOnClickListener(v->{
            dialog.dismiss();
        });

        dialogBinding.tvYes.setOnClickListener(v->{
            removeConfirm();
            dialog.dismiss();
        });

        dialog.setOnShowListener(dialogInterface -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            isDialogShow = true;
            binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });

        dialog.setOnDismissListener(dialogInterface -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });

        if (!isDialogShow) dialog.show();
    }

    public void removeConfirm(){
        // The contact is removed through the activity while its map entry still holds it. The
        // entry is then set to null before setSelectedContact is called for the slot. popBackStack
        // with inclusive false returns to this fragment and keeps it on the stack.
        ContactsListItemModel selectedContact = (ContactsListItemModel) ((CallerIdActivity)requireActivity()).contactsModelHashMap.get(selectedPosition);
        if (selectedContact != null){
            ((CallerIdActivity)requireActivity()).removeSingleContact(selectedContact);
        }
        /*Clearing the contact at this position*/
        ((CallerIdActivity)requireActivity()).contactsModelHashMap.put(selectedPosition,null);
        /*Update the contact so that it will be unselected*/
        ((CallerIdActivity)requireActivity()).setSelectedContact(selectedPosition);
        navController.popBackStack(R.id.addCallerIdFragment,false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing this flag makes the next reported wheel selection silent, such as one made on
        // returning to this screen.
        hapticEnabled = false;
    }

    /**
     * A value of 0 means a first request, and the button asks for READ_PHONE_STATE and
     * READ_CALL_LOG at runtime. Any other value comes from onRequestPermissionsResult after a
     * refusal; then the button opens this app's system settings page if the permissions are still
     * missing. The dialog is dismissed either way.
     */
    private void showCallLogPermissionHintDialog(int value){
        Dialog dialog = new Dialog(context,R.style.DialogSlideAnim);
        BottomDialogGivePermissionBinding dialogBinding = BottomDialogGivePermissionBinding.inflate(getLayoutInflater());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);

        dialogBinding.tvPermissionName.setText(getString(R.string.permission_call_logs));
        dialogBinding.tvPermissionDescription.setText(getString(R.string.permission_call_logs_description));
        dialogBinding.ivPermission.setBackgroundResource(R.drawable.custom_permission_icon_call_log);

        dialogBinding.tvGivePermission.setOnClickListener(v->{
            if (value == 0){
                askCallPermissions(REQUEST_CALL_BOTH);
            }else{
                if (!checkCallPermissions()) {
                    Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    i.setData(Uri.fromParts("package", context.getPackageName(), null));
                    startActivityForResult(i, 1000);
                }
            }

            dialog.dismiss();
        });


        dialog.setOnShowListener(dialogInterface -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            isDialogShow = true;
            binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });

        dialog.setOnDismissListener(dialogInterface -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });

        if (!isDialogShow) dialog.show();
    }


    /**
     * Same layout and value rule as the call-log dialog, but for READ_CONTACTS: 0 asks at runtime,
     * and any other value opens the app settings page while the permission is still denied.
     */
    private void showContactsPermissionHintDialog(int value){
        Dialog dialog = new Dialog(context,R.style.DialogSlideAnim);
        BottomDialogGivePermissionBinding dialogBinding = BottomDialogGivePermissionBinding.inflate(getLayoutInflater());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);

        dialogBinding.tvPermissionName.setText(getString(R.string.permission_contacts));
        dialogBinding.tvPermissionDescription.setText(getString(R.string.permission_contacts_description));
        dialogBinding.ivPermission.setBackgroundResource(R.drawable.custom_permission_icon_contacts);

        dialogBinding.tvGivePermission.setOnClickListener(v->{
            if (value == 0){
                askContactsPermissions(REQUEST_CONTACTS_BOTH);
            }else{
                if (!checkContactsPermissions()) {
                    Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    i.setData(Uri.fromParts("package", context.getPackageName(), null));
                    startActivityForResult(i, 1000);
                }
            }

            dialog.dismiss();
        });

        dialog.setOnShowListener(dialogInterface -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
            isDialogShow = true;
        });

        dialog.setOnDismissListener(dialogInterface -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });

        if (!isDialogShow) dialog.show();
    }

    private void askCallPermissions(int REQUEST_CALL_BOTH){
        requestPermissions(new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG},
            REQUEST_CALL_BOTH);
    }

    private void askContactsPermissions(int REQUEST_CONTACTS_BOTH){
        requestPermissions(new String[]{
                Manifest.permission.READ_CONTACTS},
                REQUEST_CONTACTS_BOTH);
    }


    private boolean checkCallPermissions(){
        int permission2 = ContextCompat.checkSelfPermission(context,Manifest.permission.READ_PHONE_STATE);
        int permission1 = ContextCompat.checkSelfPermission(context,Manifest.permission.READ_CALL_LOG);
        // True only when both READ_CALL_LOG and READ_PHONE_STATE are granted.
        return permission1 == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkContactsPermissions(){
        int permission1 = ContextCompat.checkSelfPermission(context,Manifest.permission.READ_CONTACTS);
        return permission1 == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CALL_BOTH){
            if (!checkCallPermissions()) {
                showCallLogPermissionHintDialog(requestCode);
            }else {
                if (!checkContactsPermissions()) showContactsPermissionHintDialog(0);
            }
        }else if (requestCode == REQUEST_CONTACTS_BOTH){
            if (!checkContactsPermissions()) showContactsPermissionHintDialog(requestCode);
        }
    }

}
