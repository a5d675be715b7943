/*
 * Lets the user change their avatar, name and birthday on one profile screen. Tapping the avatar
 * or camera icon runs requestPermission, which calls openAlbumKoz once every requested permission
 * is granted. On Android 13 and later the system photo picker returns through installLauncher; on
 * older versions EasyPhotos returns through onActivityResult with request code 188. Both paths
 * upload the chosen image to AliYun OSS under "user_avatar" on ExecutorManagerKoz and pass the
 * returned URL to viewModel.editAvatarKoz. The birthday row opens a date picker that saves the new
 * date through the view model and also writes it into UserInfoLiveKoz.
 */
package com.dalmelor.raz.kozi.view.act.user

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActEditBinding
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.EditUserInfoReqKoz
import com.dalmelor.raz.kozi.model.JumpToEditDiaKoz
import com.dalmelor.raz.kozi.model.ProgressModelKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.live.UserInfoLiveKoz
import com.dalmelor.raz.kozi.tools.manager.ExecutorManagerKoz
import com.dalmelor.raz.kozi.tools.manager.ImageEngineKoz
import com.dalmelor.raz.kozi.view.act.user.vm.EditActVmKoz
import com.dalmelor.raz.lib.R as LibR
import com.dalmelor.raz.lib.net.oss.AliYunOssKoz
import com.dalmelor.raz.lib.tools.ThreadToolsKoz
import com.dalmelor.raz.lib.tools.ext.dateFormatKoz
import com.dalmelor.raz.lib.tools.ext.common.orElse
import com.dalmelor.raz.lib.tools.ext.common.isNotNullAndEmpty
import com.dalmelor.raz.lib.tools.ext.getDefaultOptions
import com.dalmelor.raz.lib.tools.ext.getString
import com.orhanobut.logger.Logger
import com.permissionx.guolindev.PermissionX
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class EditActKoz(override val layoutResId: Int = R.layout.koz_act_edit) :
    BaseRtcActKoz<EditActVmKoz, KozActEditBinding>() {
    override val viewModel: EditActVmKoz by viewModel()
    private var installLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Holds the last selection from the EasyPhotos path; it is cleared and refilled on each result
     * and read by the upload task.
     */
    private val image: ArrayList<Photo> = ArrayList()
    override fun initView() {
        val userInfo = UserInfoLiveKoz.value
        // A missing birthday in the cached user info triggers a fetch of the extra profile data.
        if (userInfo?.birthday == null) {
            viewModel.getExtraKoz()
        }
        val iv = mBinding.iv
        iv.setOnClickListener {
            // clicks within 1000 ms of the last handled one are ignored
            val lastClickTime = iv.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            // A missing tag reads as 0, so the first tap always passes; with the last handled tap
            // at 5000 and now 5800, the gap is 800, which is not over 1000, so the tap is dropped
            // and the tag keeps 5000.
            if (now - lastClickTime > 1000L) {
                requestPermission()
                iv.setTag(LibR.id.koz_view_click_tag, now)
            }
        }
        val ivCamera = mBinding.ivCamera
        ivCamera.setOnClickListener {
            val lastClickTime = ivCamera.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClickTime > 1000L) {
                requestPermission()
                ivCamera.setTag(LibR.id.koz_view_click_tag, now)
            }
        }
        val tvName = mBinding.tvName
        tvName.setOnClickListener {
            val lastClickTime = tvName.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClickTime > 1000L) {
                val context: Context = mContext
                val options = getDefaultOptions(context)
                val intent = Intent(context, EditNameActKoz::class.java)
                // Starting an activity from a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent, options)
                // No base screen handles this path, so nothing shows: EditNameActKoz, opened
                // above, is where the name is edited.
                viewModel.showDialogLive.value = DialogModelKoz(
                    "dialog_edit_koz",
                    JumpToEditDiaKoz(
                        1,
                        R.string.koz_nick_name.getString(),
                        viewModel.userName.value.orEmpty(),
                        R.string.koz_edit_hint.getString(),
                        R.string.koz_save.getString(),
                        false
                    ),
                    { content: String ->
                        viewModel.editNameKoz(content)
                    }
                )
                tvName.setTag(LibR.id.koz_view_click_tag, now)
            }
        }
        val clBirthday = mBinding.clBirthday
        clBirthday.setOnClickListener {
            val lastClickTime = clBirthday.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClickTime > 1000L) {
                setBirthDateKoz()
                clBirthday.setTag(LibR.id.koz_view_click_tag, now)
            }
        }
        // installLauncher is only set here, so the safe call in openAlbumKoz launches nothing
        // before initView has run.
        installLauncher =
            this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode != Activity.RESULT_OK) {
                    return@registerForActivityResult
                }

                val context = mContext
                result.data ?: run {
                    viewModel.tipLive.postValue(getString(R.string.koz_error_data))
                    return@registerForActivityResult
                }
                // The picker returns a content Uri, so it is turned into a file path for the
                // uploader; orEmpty keeps the list element non-null.
                val filePath =
                    CommonToolsKoz.getRealPathFromUriSel(context, result.data?.data).orEmpty()
                // This local list shadows the image field, so this path leaves the EasyPhotos
                // selection untouched.
                val image = ArrayList<String>()
                image.add(filePath)
                // Progress is shown before the upload starts; the failure callback and the catch
                // block both hide it again by posting null.
                viewModel.showProgressLive.postValue(ProgressModelKoz())
                // The upload runs off the main thread, so the listener updates LiveData with
                // postValue.
                ExecutorManagerKoz.getInstance().submitKoz {
                    try {
                        AliYunOssKoz.getInstance().uploadMultiImagesKoz(
                            context,
                            image,
                            "user_avatar",
                            object : AliYunOssKoz.UploadListener {
                                override fun success(imageUrl: String?) {
                                    viewModel.editAvatarKoz(EditUserInfoReqKoz(avatar = imageUrl))
                                }

                                override fun failure(imageUrl: String?) {
                                    viewModel.showProgressLive.postValue(null)
                                }

                                override fun progress(
                                    index: Int, currentSize: Long, totalSize: Long
                                ) {

                                }
                            })
                    } catch (e: Exception) {
                        // This only catches exceptions thrown while starting the upload; failures
                        // reported later arrive through failure().
                        viewModel.showProgressLive.postValue(null)
                    }
                }
            }
    }

    /**
     * Android 13 and later ask only for READ_MEDIA_IMAGES, while older versions ask for both
     * storage permissions. A denial that can still be re-asked shows a reason dialog, and a
     * permanent denial offers the settings screen. A partial grant opens nothing.
     */
    override fun requestPermission() {
        val permissionsList = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsList.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        PermissionX.init(this)
            .permissions(permissionsList)
            .onExplainRequestReason { scope, deniedList ->
                val message = getString(R.string.permissions_again_easy_photos)
                val positiveText = getString(R.string.koz_confirm)
                val negativeText = getString(R.string.koz_cancel)
                scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText)
            }
            .onForwardToSettings { scope, deniedList ->
                val message = getString(R.string.koz_need_permissions)
                val positiveText = getString(R.string.koz_confirm)
                val negativeText = getString(R.string.koz_cancel)
                scope.showForwardToSettingsDialog(deniedList, message, positiveText, negativeText)
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    openAlbumKoz()
                }
            }
    }

    private fun setBirthDateKoz() {
        val calendar = Calendar.getInstance()
        // A missing or zero birthday leaves the calendar at the current time, so the picker then
        // opens on today.
        if (UserInfoLiveKoz.value?.birthday.orElse(0L)!! > 0L) {
            calendar.timeInMillis = UserInfoLiveKoz.value?.birthday.orElse(0L)!!
        }
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so March is passed as 2
        // without any shift.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DATE)

        val picker = DatePickerDialog(
            mContext,
            R.style.koz_dialog_date,
            { datePicker, selectedYear, selectedMonth, selectedDay ->
                calendar.set(Calendar.YEAR, selectedYear)
                calendar.set(Calendar.MONTH, selectedMonth)
                calendar.set(Calendar.DATE, selectedDay)
                // The check compares day strings in dd/MM/yyyy, so the time of day is ignored.
                // Picking 05/03/1990 when the view model already holds "05/03/1990" sends no
                // request.
                val fromDate: String =
                    Date(calendar.time.time).dateFormatKoz("dd/MM/yyyy")
                if (fromDate != viewModel.birthday.value) {
                    viewModel.editBirthDateKoz(EditUserInfoReqKoz(birthday = calendar.time.time))
                }
                // The cached user info is updated even when no request was sent; if it is null,
                // apply is skipped and null is written back.
                val userInfo = UserInfoLiveKoz.value?.apply {
                    birthday = calendar.time.time
                }
                UserInfoLiveKoz.value = userInfo
            },
            year,
            month,
            day
        )
        // 18 * 366 days in milliseconds
        picker.datePicker.maxDate = System.currentTimeMillis() - 569203200000L
        picker.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) { //结果处理
            // 188 is the request code passed to EasyPhotos in openAlbumKoz, so only that album's
            // results are handled here.
            if (requestCode == 188) {
                //返回的是一个Photos集合
                val resultPhotos: ArrayList<Photo> =
                    data?.getParcelableArrayListExtra("keyOfEasyPhotosResult")!!
                if (resultPhotos.isNotNullAndEmpty()) {
                    image.clear()
                    image.addAll(resultPhotos)
                    // setValue is allowed here because onActivityResult runs on the main thread,
                    // unlike the listener callbacks below.
                    viewModel.showProgressLive.value = ProgressModelKoz()
                    ExecutorManagerKoz.getInstance().submitKoz {
                        val cover = ArrayList<String>()
                        // The paths are copied inside the background task from the field, so they
                        // reflect whatever the field holds when the task runs.
                        for (photo in image) {
                            cover.add(photo.path)
                        }
                        try {
                            AliYunOssKoz.getInstance().uploadMultiImagesKoz(
                                mContext,
                                cover,
                                "user_avatar",
                                object : AliYunOssKoz.UploadListener {
                                    override fun failure(imageUrl: String?) {
                                        // LiveData.setValue may only be called on the main thread,
                                        // so the callback checks which thread it is on and posts
                                        // from any other thread.
                                        if (ThreadToolsKoz.isMainThreadKoz()) {
                                            viewModel.showProgressLive.value = null
                                        } else {
                                            viewModel.showProgressLive.postValue(null)
                                        }
                                        Logger.t("failure").e(imageUrl.toString())
                                    }

                                    override fun success(imageUrl: String?) {
                                        Logger.t("success").e(imageUrl.toString())
                                        // As in the picker path, a null URL is passed through
                                        // unchanged as the avatar.
                                        viewModel.editAvatarKoz(EditUserInfoReqKoz(avatar = imageUrl))
                                    }

                                    override fun progress(
                                        index: Int, currentSize: Long, totalSize: Long
                                    ) {

                                    }
                                }

                            )
                        } catch (e: Exception) {
                            // A failure to start the upload clears progress with the same thread
                            // check as failure().
                            if (ThreadToolsKoz.isMainThreadKoz()) {
                                viewModel.showProgressLive.value = null
                            } else {
                                viewModel.showProgressLive.postValue(null)
                            }
                        }
                    }

                }
            }
        }
    }

    private fun openAlbumKoz() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
            intent.type = "image/*"
            installLauncher?.launch(intent)
        } else {
            // The puzzle and clean menus are turned off, and the result comes back to
            // onActivityResult under code 188.
            EasyPhotos.createAlbum(mContext, false, false, ImageEngineKoz.getInstance())
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(188)
        }
    }

}
