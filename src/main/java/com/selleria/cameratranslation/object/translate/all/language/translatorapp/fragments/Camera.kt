/*
 * Shows a live back-camera preview through CameraX, captures a still, turns it upright and hands
 * it through an activity-scoped view model to the OCR result screen. Camera permission is
 * requested when the view is created. A grant, whether from the system dialog or on return from
 * the app settings page, binds the camera again and detaches and reattaches the fragment so its
 * view is built again. The companion's cameraPaused flag links onPause, which unbinds every use
 * case, to onResume, which binds them again. imageCapture and boundCamera are only set once the
 * provider future completes, so capture and torch taps before that do nothing. An accelerometer
 * listener, registered in onResume and removed in onPause, keeps the shared isUpsideDown flag
 * current, and a native ad is placed top or bottom from stored settings.
 */
package com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.fragments

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.TorchState
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import ads.AdsManager
import session.AppSession
import app.feedback.ViewVisibilityUtils
import app.history.DataShareViewModel

import com.google.common.util.concurrent.ListenableFuture
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.R
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.app.PhotoTranslation
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.databinding.LayoutOpensettingsDialogBinding
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.EventParam
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.Global
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.utils.SharedPreference
import com.selleria.cameratranslation.`object`.translate.all.language.translatorapp.viewModel.AppViewModel

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

import databinding.CameraBinding

import nativeads.ScreenNativeAd

import kotlin.math.abs


/**
 * The fragment is its own SensorEventListener, so `this` is what onResume registers and onPause
 * unregisters.
 */
class Camera : Fragment(), SensorEventListener {

    /**
     * Holds the future from the latest startCamera call. onPause blocks on it to unbind, and the
     * bind listener reads this field rather than its local copy.
     */
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    /**
     * Assigned in onCreateView and replaced each time refreshFragment makes that run again; click
     * handlers and the bind listener read it when they fire.
     */
    lateinit var binding: CameraBinding
    /**
     * Scoped to the activity: the captured photo goes to the OCR result screen through it.
     */
    private val dataShareViewModel: DataShareViewModel by lazy {
        ViewModelProvider(requireActivity()).get(DataShareViewModel::class.java)
    }
    /**
     * Resolved on first access, so the fragment must be attached by then.
     */
    val navController: NavController by lazy {
        findNavController()
    }
    private val appViewModel: AppViewModel
        // The app-wide view model, whose target language the other screens set.
        get() = PhotoTranslation.appViewModel
    private var permissionRequested = false
    // Set once the first resume has rebuilt the view, so later resumes do not rebuild it again.
    private var viewRefreshed = false
    // The bound camera (torch) and the still-capture use case, set by startCamera.
    private var boundCamera: androidx.camera.core.Camera? = null
    private var imageCapture: ImageCapture? = null
    private val timestampPattern = "yyyy-MM-dd-HH-mm-ss"
    /**
     * Shared by every requestPermissions call and by both result callbacks, which ignore any other
     * code.
     */
    private val cameraPermissionRequestCode = 1001

    // Restarts the camera when the user returns from the app settings with the permission granted
    private val permissionLauncher = registerForActivityResult(
        StartActivityForResult()
    ) {
        // The settings screen's result code is not used; the permission itself is checked again.
        if (ViewVisibilityUtils.hasCameraPermission(requireActivity())) {
            cameraPaused = false
            startCamera()
        }
    }

    /**
     * These fields are process-wide, so they outlive detach and reattach and any new instance of
     * this fragment.
     */
    companion object {
        /**
         * Makes the "ocr_land" event fire once per process rather than once per view.
         */
        var ocrLandLogged = false
        var isUpsideDown = false
        var sensorManager: SensorManager? = null
        var accelerometer: Sensor? = null
        /**
         * True from onPause until the next onResume, which then binds the camera again; the grant
         * paths clear it before calling startCamera.
         */
        var cameraPaused = false
        // Cleared by the dashboard when it opens this screen from its own camera button.
        @JvmField
        var isCamera = false
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On a grant it binds the camera and rebuilds the view; on a refusal it only shows a
        // toast.
        if (requestCode == cameraPermissionRequestCode) {

            val hasPermission = ViewVisibilityUtils.hasCameraPermission(requireActivity())
            if (hasPermission) {

                cameraPaused = false
                startCamera()
                refreshFragment()

            } else {
                Toast.makeText(requireContext(), "Permissions not Granted, Camera won't work", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = CameraBinding.inflate(inflater, container, false)
        val isInternetAvailable =
            ViewVisibilityUtils.isNetworkAvailable(requireContext())
        Global.setGalleryPermissionsAllowed(ViewVisibilityUtils.hasReadImagePermission(requireActivity()))

        // Cleared first, so the check below runs on every view creation.
        cameraPaused = false


        // Logs "instant_OCR_land" whenever the fragment was opened with any arguments bundle.
        if (arguments != null) {
            EventParam.logAnalytic("instant_OCR_land")
        }
        Log.i("MyLogsssHere", "onCreateView:$cameraPaused ")
        if (!cameraPaused) {

            if (ViewVisibilityUtils.hasCameraPermission(requireActivity())) {
                startCamera()
            } else {
                // Holds off app-open ads while the system permission dialog is up and turns them
                // back on after 4000 ms. The delayed task runs even if the fragment is gone by
                // then.
                AppSession.canShowAppOpenAd = false
                Handler(Looper.getMainLooper()).postDelayed({
                    AppSession.canShowAppOpenAd = true
                }, 4000)

                val permission = arrayOf(Manifest.permission.CAMERA)
                requestPermissions(permission, cameraPermissionRequestCode)
            }
        }

        // Premium users get both frames GONE. Otherwise, with "NativeAd_On_OcrCam" equal to "on",
        // the ad loads into the top frame only for position "top". Any other value, null included,
        // uses the bottom frame, and the unused frame goes INVISIBLE so it keeps its space. With
        // the switch off, the frames keep their layout visibility.
        if (!AdsManager.adsConfig.isPremium) {

            val nativeAdOnBoarding = SharedPreference.getString("NativeAd_On_OcrCam")
            if (nativeAdOnBoarding == "on") {
                val nativeAdPosition = SharedPreference.getString("NativeAd_Position_In_Ocr")
                if (nativeAdPosition == "top") {
                    ScreenNativeAd.loadNativeAd(requireActivity(), binding.frameLayoutTop, "OCRCam", null, viewLifecycleOwner, 0)

                    binding.frameLayoutTop.visibility = View.VISIBLE
                    binding.frameLayoutBottom.visibility = View.INVISIBLE
                } else {
                    ScreenNativeAd.loadNativeAd(requireActivity(), binding.frameLayoutBottom, "OCRCam", null, viewLifecycleOwner, 0)

                    binding.frameLayoutTop.visibility = View.INVISIBLE
                    binding.frameLayoutBottom.visibility = View.VISIBLE
                }
            }
        } else {

            binding.frameLayoutTop.visibility = View.GONE
            binding.frameLayoutBottom.visibility = View.GONE
        }
        binding.close.setOnClickListener {
            if (ViewVisibilityUtils.isNetworkAvailable(requireContext())) {

                // Online, it pops back to the dashboard and keeps it. popBackStack returns false
                // when the dashboard is not on the stack, and navigateUp is used then. Offline, it
                // goes forward to the home fragment instead.
                if (!navController.popBackStack(R.id.dashboardFragment, false)) {
                    navController.navigateUp()
                }
            } else {
                navController.navigate(R.id.action_camera_to_home_fragment)
            }
        }

        // Bound to viewLifecycleOwner, so each rebuilt view gets its own observer and the old one
        // stops with the old view.
        appViewModel.targetLanguageLiveData.observe(viewLifecycleOwner) { language ->
            binding.targetTranslateLang.text = language?.name
        }
        // The local shadows the companion field; the next two lines publish it and the default
        // accelerometer for onResume to register.
        val sensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        Companion.sensorManager = sensorManager
        Companion.accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        binding.animationView.setOnClickListener {
            navController.navigate(R.id.action_camera_to_languageSelection)
        }
        binding.flash.setOnClickListener {
            // Turns the torch on when it is off and off when it is on.
            boundCamera?.let {
                // When the torch state value is null it is not ON, so a tap turns the torch on.
                it.cameraControl.enableTorch(it.cameraInfo.torchState.value != TorchState.ON)
            }
        }
        binding.thumbnail.setOnClickListener {

            if (Global.isGalleryPermissionsAllowed()) {
                navController.navigate(R.id.action_camera_to_cameraGallery)
            } else {
                navController.navigate(R.id.action_camera_to_cameraGallery)
            }
        }
        // Does nothing until startCamera's listener has set imageCapture.
        binding.capture.setOnClickListener {
            EventParam.logAnalytic("OCR_Cam_Capture")
            capturePhoto()
        }
        binding.targetLanguageCard.setOnClickListener {

            navController.navigate(R.id.action_camera_to_languageSelection)
        }
        return binding.root

    }

    override fun onPause() {
        super.onPause()
        // Tells onResume to bind again; get() blocks the main thread until the provider future has
        // finished.
        cameraPaused = true
        sensorManager?.unregisterListener(this)
        cameraProviderFuture?.let {
            val cameraProvider = it.get()
            cameraProvider.unbindAll()
        }


        Log.i("MyLogsssHere", "onPause: $cameraPaused")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        if (requestCode == cameraPermissionRequestCode)  {
            // An empty grantResults array comes from an interrupted request and is treated as a
            // refusal.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                EventParam.logAnalytic("ocr_cam_permission_allow")

                cameraPaused = false
                startCamera()
                refreshFragment()

                // Only on first run, with "DIALOG" equal to "on", does it turn on SaveHistory and
                // clear firstRun. Otherwise firstRun stays true, and the next grant tries again.
                if (SharedPreference.getCheck("firstRun", true)) {

                    if (SharedPreference.getString("DIALOG") == "on") {
                        SharedPreference.putCheck("SaveHistory", true)
                        SharedPreference.putCheck("firstRun", false)

                    }
                }

            } else {
                // Permissions not granted

                EventParam.logAnalytic("ocr_cam_permission_don't_allow")

                // Check if the user has selected "Don't ask again"
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {

                    // After a refusal, a false rationale means the system will not show its dialog
                    // again, so the app settings page is the only way left.
                    showOpenSettingsDialog(requireActivity())
                } else {

                    // The user may still be asked, so the request is made again at once, and
                    // app-open ads come back after 4000 ms.
                    val cameraPermissionGranted = ViewVisibilityUtils.hasCameraPermission(requireActivity())
                    if (!cameraPermissionGranted) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            AppSession.canShowAppOpenAd = true
                        }, 4000)
                        val permissions = arrayOf(Manifest.permission.CAMERA)
                        requestPermissions(permissions, cameraPermissionRequestCode)

                    }

                }
            }
        }
    }



    override fun onResume() {
        super.onResume()
        sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
        // After a pause the camera is bound again. Otherwise, the first resume rebuilds the view
        // once; viewRefreshed lives on the instance, and detach and attach keep this instance, so
        // the rebuild does not trigger itself again.
        if (cameraPaused) {
            if (isAdded) {
                startCamera()
            }
            cameraPaused = false
            Log.i("MyLogsssHere", "onResume:$cameraPaused ")
        }
else if (!viewRefreshed) {
    viewRefreshed = true
    refreshFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        if (!ocrLandLogged) {
            EventParam.logAnalytic("ocr_land")
            ocrLandLogged = true
        }
        EventParam.logAnalyticScreenNameClass("OCR_Camera_Screen", "Camera")


    }

    /**
     * values[1] is the y axis and values[0] the x axis, and the dominant one decides. For example,
     * y=-9.8 and x=0.3 give |y|>|x| and y<-1, so isUpsideDown becomes true, while y=9.8 makes it
     * false. When x dominates with |x|>1 the flag is set false. A reading within ±1 on the
     * dominant axis leaves the flag unchanged.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        Log.i("TAG", "onSensorChanged: ${event?.values}")
        if (event?.sensor == accelerometer) {
            if (abs(event!!.values[1]) > abs(event.values[0])) {
                if (event.values[1] > 1) {
                    isUpsideDown = false

                } else if (event.values[1] < -1) {
                    isUpsideDown = true
                }
            } else if (event.values[0] > 1) {
                isUpsideDown = false
            } else if (event.values[0] < -1) {
                isUpsideDown = false
            }
        }
    }

    /**
     * Required by SensorEventListener; accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Detach and attach in one transaction tear down the view and run onCreateView again on the
     * same instance. The commit runs later, not right away.
     */
    private fun refreshFragment() {

        parentFragmentManager.beginTransaction().run {
            detach(
                this@Camera
            )
            attach(
                this@Camera
            )
            commit()
        }
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it.
     */
    private fun showOpenSettingsDialog(context: FragmentActivity) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding =
            LayoutOpensettingsDialogBinding.inflate(inflater, null, false)
        val permissionDialog = Dialog(context)
        permissionDialog.setCancelable(false)
        binding.root.let { permissionDialog.setContentView(it) }
        // A transparent window background lets the layout's own shape show at full width.
        permissionDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        permissionDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.confirm.setOnClickListener {
            permissionDialog.dismiss()

            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:${context.packageName}")
            }
            // Goes through permissionLauncher so that returning from settings runs its permission
            // check.
            permissionLauncher.launch(intent)
        }
        binding.cancel.setOnClickListener {
            permissionDialog.dismiss()
        }
        permissionDialog.show()
    }

    /**
     * Takes a still with the bound ImageCapture and hands it, upright, to the OCR result screen
     * through the activity's DataShareViewModel (the screen reads sharedData).
     */
    private fun capturePhoto() {
        // Returns without notice while no camera is bound.
        val capture = imageCapture ?: return
        // The main executor makes the view model update and navigation run on the main thread.
        capture.takePicture(ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                // The rotation and the bitmap are read before close(), since the ImageProxy can't
                // be used after it. For example, rotation 90 turns a 4000×3000 bitmap into a
                // 3000×4000 upright one.
                val rotation = image.imageInfo.rotationDegrees
                var bitmap = image.toBitmap()
                image.close()
                if (rotation != 0) {
                    val matrix = android.graphics.Matrix().apply { postRotate(rotation.toFloat()) }
                    bitmap = android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
                dataShareViewModel.setBitmap(bitmap)
                // The callback can arrive after the fragment left its host. The bitmap is stored
                // either way, but navigation only happens while the fragment is added.
                if (isAdded) navController.navigate(R.id.action_ocrCamera_to_ocrResult)
            }

            override fun onError(exception: ImageCaptureException) {
                Log.e("Camera", "capture failed", exception)
                Toast.makeText(requireContext(), "Capture failed, try again", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Binds to the fragment's own lifecycle, not the view's, so the camera stops with the fragment
     * and onResume binds it again after a pause.
     */
    private fun startCamera() {
        val context = requireContext()
        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
            ProcessCameraProvider.getInstance(context)
        this.cameraProviderFuture = cameraProviderFuture

        cameraProviderFuture.addListener({
            // Reads the field, so the future of the most recent call is the one used.
            val cameraProvider = this.cameraProviderFuture?.get() ?: return@addListener
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.camera.surfaceProvider)
            // Clears earlier use cases so binding again after a pause or a permission grant
            // doesn't add a second set.
            cameraProvider.unbindAll()
            val imageCapture = ImageCapture.Builder().build()
            this.imageCapture = imageCapture
            boundCamera = cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
        }, ContextCompat.getMainExecutor(requireContext()))


    }

}
