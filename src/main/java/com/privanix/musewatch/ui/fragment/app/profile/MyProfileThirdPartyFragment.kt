/*
 * Shows whether the app is linked to Health Connect and lets the user grant read/write
 * permissions, sync data, or jump to the Health Connect settings. onCreateView reads a saved
 * device ID and a saved permission value from the "UserPreference" preferences, asks
 * ThirdpartySyncHelper for the SDK status, and sets the status text and the sdkStatus and
 * isConnected flags. syncToHealthConnect then picks a path from those flags: show the manage
 * dialog, toast an error, sync, or request permissions. Both permission checks and the sync run in
 * coroutines and reach the UI only through runOnUiThread. onCreate must run before onCreateView
 * because mContext is set there.
 */
package com.privanix.musewatch.ui.fragment.app.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.privanix.musewatch.R
import com.privanix.musewatch.databinding.BottomDialogRingSettingsAlertTitleBinding
import com.privanix.musewatch.databinding.FragmentMyProfileThirdPartyBinding
import com.privanix.musewatch.service.ThirdpartySyncHelper
import com.privanix.musewatch.utils.ThirdPartyUtils
import com.privanix.musewatch.widget.MuseDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyProfileThirdPartyFragment : Fragment() {
    lateinit var binding: FragmentMyProfileThirdPartyBinding
    lateinit var navController: NavController
    lateinit var mContext: Context
    /**
     * True when the Health Connect SDK is available or needs a provider update;
     * syncToHealthConnect uses it to choose which error toast to show when no client can be
     * created.
     */
    var sdkStatus = false
    /**
     * Once true, syncToHealthConnect opens the manage dialog instead of syncing.
     */
    var isConnected = false
    /**
     * Kept current by the MuseDialog callback so a second dialog is not shown over an open one.
     */
    var isDialogShow = false
    var deviceSerialID: String? = null
    /**
     * Declared as a property initializer so the launcher is registered before the fragment is
     * created, which the Activity Result API requires.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Toast.makeText(context, "resulted", Toast.LENGTH_SHORT).show()
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mContext is assigned here and read in onCreateView, so this step has to come first.
        navController = NavHostFragment.findNavController(this)
        mContext = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyProfileThirdPartyBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        deviceSerialID =
            mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("CurrentDeviceID", null)

        // The default -1 means nothing was stored; only a positive value is treated as already
        // granted.
        val savedPermission =
            mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getInt(
                "HealthConnectPermission", -1
            )
        val isConnect = ThirdpartySyncHelper.getHealthConnectApiStatus(mContext)
        // If the status matches none of these branches, for example SDK_UNAVAILABLE, the status
        // text keeps its layout value and sdkStatus stays false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            binding.tvStatus.text = "Not supported"
            sdkStatus = false
        } else if (isConnect == HealthConnectClient.SDK_AVAILABLE) {
            sdkStatus = true
            // A positive saved value skips the permission query; otherwise checkPermissions asks
            // Health Connect which permissions are actually granted.
            if (savedPermission > 0) {
                isConnected = true
                setConnectedUi()
            } else {
                checkPermissions()
            }
        } else if (isConnect == HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED) {
            binding.tvStatus.text = "Update needed"
            sdkStatus = true
        }


        return binding.root
    }

    fun showDisconnectDialog() {
        val dialogBinding =
            BottomDialogRingSettingsAlertTitleBinding.inflate(LayoutInflater.from(context))
        val dialog =
            MuseDialog.createRing(context, dialogBinding.root, binding.whiteOverlay) {
                // The callback reports the dialog's visibility, which keeps isDialogShow current.
                isDialogShow = it
            }
        dialogBinding.dialog = dialog

        dialogBinding.apply {

            tvTitle.text = "Manage Health Connect Permissions"
            tvMessage.text =
                "Navigate to Health Connect > App permissions > Muse to manage the permissions for Muse App"
            btConfirm.text = "Let's go"

            btConfirm.setOnClickListener {
                // Confirming opens the Health Connect settings and also finishes the host
                // activity.
                disConnectHealth()
                dialog.dismiss()
            }
            btCancel.setOnClickListener {
                dialog.dismiss()
            }
        }
        if (!isDialogShow) dialog.show()
    }

    /**
     * Nothing is revoked in the app; the user manages permissions on the system settings screen.
     */
    fun disConnectHealth() {
        val intent = Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS)
        startActivity(intent)
        this.activity?.finish()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun syncToHealthConnect() {
        // @RequiresApi only produces warnings for callers, so the runtime check still guards older
        // devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Toast
                .makeText(
                    context,
                    "Your phone not supported to connect with health connect",
                    Toast.LENGTH_SHORT
                )
                .show()
            return
        }
        if (isConnected) {
            showDisconnectDialog()
            return
        }
        val healthConnectClient = ThirdpartySyncHelper.connectHealthConnect(mContext)
        if (healthConnectClient == null) {
            // A null client with sdkStatus true means Health Connect is present but unusable, so
            // the user is asked to install or update it.
            if (sdkStatus)
                Toast
                    .makeText(
                        context,
                        "please install/update health connect app",
                        Toast.LENGTH_SHORT
                    )
                    .show()
            else Toast
                .makeText(
                    context,
                    "Your phone not supported to connect with health connect",
                    Toast.LENGTH_SHORT
                )
                .show()
            return
        }

        GlobalScope.launch {
            val granted = healthConnectClient.permissionController.getGrantedPermissions()
            // A single granted permission counts as connected here, while the request callback
            // requires every entry of PERMISSIONS.
            if (granted.isNotEmpty()) {
                isConnected = true
                setConnectedUi()
                ThirdpartySyncHelper.syncToHealthConnect(
                    mContext
                ) {
                    // The toast is posted to the UI thread and is skipped if the fragment has no
                    // activity by then.
                    activity?.runOnUiThread {
                        Toast.makeText(mContext, "Synced successfully", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                checkPermissionsAndRun(healthConnectClient)
            }
        }


    }

    fun back() {
        activity?.onBackPressed()
    }

    /**
     * The eight data types requested together; a grant is complete only when all of them are
     * present.
     */
    val PERMISSIONS =
        setOf(
            ThirdPartyUtils.STEP_PERMISSION,
            ThirdPartyUtils.CALORIES_PERMISSION,
            ThirdPartyUtils.HEART_RATE_PERMISSION,
            ThirdPartyUtils.HRV_PERMISSION,
            ThirdPartyUtils.BP_PERMISSION,
            ThirdPartyUtils.EXCERCISE_PERMISSION,
            ThirdPartyUtils.SPO2_PERMISSION,
            ThirdPartyUtils.SLEEP_PERMISSION
        )

    /**
     * The contract returns the set of permissions granted; for example, seven of eight leaves
     * isConnected unchanged and only logs.
     */
    val requestPermissions =
        registerForActivityResult(
            PermissionController.createRequestPermissionResultContract()
        ) { granted ->
            if (granted.containsAll(PERMISSIONS)) {
                isConnected = true
                setConnectedUi()
                Log.d("HEalth", "permission granted")
            } else {
                Log.d("HEalth", "Lack of required permissions")
            }
        }


    /**
     * Returns true only if every permission is already granted; otherwise it launches the request
     * and returns false, and the outcome arrives later in the requestPermissions callback.
     */
    suspend fun checkPermissionsAndRun(healthConnectClient: HealthConnectClient): Boolean {
        val granted = healthConnectClient.permissionController.getGrantedPermissions()
        if (granted.containsAll(PERMISSIONS)) {
            return true
        } else {
            requestPermissions.launch(PERMISSIONS)
        }
        return false
    }

    fun checkPermissions() {
        GlobalScope.launch {
            // If no client can be obtained, the coroutine ends and the status is left unchanged.
            val healthConnect = ThirdpartySyncHelper.getHealthConnect(mContext) ?: return@launch
            val granted = healthConnect.permissionController.getGrantedPermissions()
            if (granted.isNotEmpty()) {
                setConnectedUi()
                isConnected = true
            } else isConnected = false
        }
    }

    /**
     * Does nothing if the fragment is detached, because activity is null.
     */
    fun setConnectedUi() {
        activity?.runOnUiThread {
            binding.tvStatus.setTextColor(mContext.getColor(R.color.text_color_green))
            binding.tvStatus.text = "Manage"
        }

    }


}
