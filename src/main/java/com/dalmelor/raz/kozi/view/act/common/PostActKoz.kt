/*
 * Lets the user pick photos for a post, upload each one to object storage, and collect the
 * returned URLs in the view model's list, which the grid adapter shows. The send button publishes
 * through the view model only when that list is not empty. Picking starts whenever the view model
 * emits on requestPhotoLive, which leads to a permission request. On Android 13 and later the
 * system photo picker is launched through installLauncher; on older versions the EasyPhotos album
 * is opened and its result arrives in onActivityResult under request code 188. Both result paths
 * upload on an executor thread and append one URL per successful image on the main thread.
 */
package com.dalmelor.raz.kozi.view.act.common

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.softinput.hasSoftInput
import com.drake.softinput.hideSoftInput
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.BaseRtcActKoz
import com.dalmelor.raz.kozi.databinding.KozActPostBinding
import com.dalmelor.raz.kozi.model.ProgressModelKoz
import com.dalmelor.raz.kozi.model.entity.StringEntityKoz
import com.dalmelor.raz.kozi.tools.CommonToolsKoz
import com.dalmelor.raz.kozi.tools.manager.ExecutorManagerKoz
import com.dalmelor.raz.kozi.tools.manager.ImageEngineKoz
import com.dalmelor.raz.kozi.view.act.common.vm.PostActVmKoz
import com.dalmelor.raz.kozi.view.adapter.PostPhotoAdapterKoz
import com.dalmelor.raz.lib.net.oss.AliYunOssKoz
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import com.dalmelor.raz.lib.tools.ext.common.CollectionExtKoz
import com.orhanobut.logger.Logger
import com.permissionx.guolindev.PermissionX
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout resource defaults to koz_act_post, and the base class receives this view model and
 * binding type.
 */
class PostActKoz(override val layoutResId: Int = R.layout.koz_act_post) : BaseRtcActKoz<PostActVmKoz, KozActPostBinding>() {

    override val viewModel by viewModel<PostActVmKoz>()

    /**
     * The adapter is injected by Koin and bound to this screen's view model in initView.
     */
    private val adapter by inject<PostPhotoAdapterKoz>()

    /**
     * Holds the latest EasyPhotos selection; it is refilled on each result and read later on the
     * executor thread.
     */
    private var image = ArrayList<Photo>()

    /**
     * Nullable because it is only set in initView, so a launch before that does nothing.
     */
    private var installLauncher: ActivityResultLauncher<Intent>? = null

    override fun initView() {
        mBinding.rv.layoutManager = GridLayoutManager(mContext, 3)
        // Hands the same view model to the adapter, so the adapter and this activity share one
        // listLive.
        mBinding.rv.adapter = adapter.apply { setViewModel(this@PostActKoz.viewModel) }

        // Clicks are throttled to one per second via a timestamp kept in the view's tag
        val root = mBinding.root
        root.setOnClickListener {
            // A missing tag reads as 0L, so the first click always passes. For example, with a
            // last accepted click at 4500 ms and a new one at 5000 ms, the 500 ms gap fails the
            // check and the tag stays at 4500.
            val lastClick = root.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > 1000L) {
                if (hasSoftInput()) hideSoftInput()
                root.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, now)
            }
        }
        val tv = mBinding.tv
        tv.setOnClickListener {
            val lastClick = tv.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > 1000L) {
                // A null list counts as empty and shows a tip instead of publishing.
                if (viewModel.listLive.value.isNullOrEmpty()) viewModel.tipLive.value = ResIdExtKoz.getString(R.string.koz_photo_cannot_empty) else viewModel.feedPubKoz()
                tv.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, now)
            }
        }

        // Registered during initView, before the activity is started, which
        // registerForActivityResult requires.
        installLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                if (result.data != null) {
                    val listOrigin = mutableListOf<String>()
                    val clipData = result.data?.clipData
                    // With several picked images the URIs arrive in clip data.
                    if (clipData != null) {
                        for (i in 0 until clipData.itemCount) {
                            val uri = clipData.getItemAt(i).uri
                            // A URI that cannot be resolved adds an empty path rather than being
                            // skipped, so there is one entry per picked image.
                            val realPath = CommonToolsKoz.getRealPathFromUriSel(mContext, uri) ?: ""
                            listOrigin.add(realPath)
                        }
                    } else {
                        // A single selection is returned in the intent's data instead of clip data
                        val uri = result.data?.data
                        if (uri != null) listOrigin.add(CommonToolsKoz.getRealPathFromUriSel(mContext, uri) ?: "")
                    }
                    viewModel.showProgressLive.postValue(ProgressModelKoz())
                    // The upload call runs on the executor instead of the main thread.
                    ExecutorManagerKoz.getInstance().submitKoz {
                        try {
                            AliYunOssKoz.getInstance().uploadMultiImagesKoz(
                                mContext, listOrigin, "feed_image", object : AliYunOssKoz.UploadListener {
                                    override fun success(imageUrl: String?) {
                                        Logger.t("success").e(imageUrl.toString())
                                        // Each successful image appends one URL to a copy of the
                                        // current list and sets the copy on the main thread. This gives the LiveData
                                        // a new list instance and adds one entry per uploaded
                                        // image.
                                        runOnUiThread { viewModel.listLive.value = (viewModel.listLive.value ?: mutableListOf()).toMutableList().apply { add(StringEntityKoz(imageUrl ?: "")) } }
                                        // Runs after each successful image, so the indicator is
                                        // cleared as soon as the first one finishes.
                                        viewModel.showProgressLive.postValue(null)
                                    }

                                    override fun failure(imageUrl: String?) {
                                        // On failure no URL is added, so the list keeps only the
                                        // images that succeeded.
                                        viewModel.showProgressLive.postValue(null)
                                        Logger.t("failure").e(imageUrl.toString())
                                    }

                                    override fun progress(index: Int, current: Long, total: Long) {

                                    }
                                })
                        } catch (e: Exception) {
                            // Covers exceptions thrown while starting the upload, so the progress
                            // indicator does not stay visible.
                            viewModel.showProgressLive.postValue(null)
                        }
                    }
                } else viewModel.tipLive.value = ResIdExtKoz.getString(R.string.koz_error_data)
            }
        }
    }

    override fun initObserve() {
        super.initObserve()
        // Every list change replaces the adapter data, so adapter.mData tracks listLive, and
        // requestPermission counts it to find the remaining slots.
        viewModel.listLive.observe(this) { adapter.setData(it) }
        // The emitted value is ignored; any emission opens the permission flow.
        viewModel.requestPhotoLive.observe(this) { requestPermission() }
    }

    override fun requestPermission() {
        var permission = mutableListOf<String>()
        // From API 33 only READ_MEDIA_IMAGES is requested; below that both storage permissions are
        // requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) permission = mutableListOf(Manifest.permission.READ_MEDIA_IMAGES) else {
            permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // Denied permissions first get an explanation dialog, and permanently denied ones get a
        // settings dialog. The picker opens only when every permission is granted.
        PermissionX.init(mContext).permissions(permission).onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(deniedList, ResIdExtKoz.getString(R.string.permissions_again_easy_photos), ResIdExtKoz.getString(R.string.koz_confirm), ResIdExtKoz.getString(R.string.koz_cancel))
        }.onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(deniedList, ResIdExtKoz.getString(R.string.koz_need_permissions), ResIdExtKoz.getString(R.string.koz_confirm), ResIdExtKoz.getString(R.string.koz_cancel))
        }.request { allGranted, _, _ ->
            if (allGranted) {
                // On API 33 and later the system picker is used; otherwise the EasyPhotos album is
                // opened with its count set to the free slots.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Free slots out of nine; with 4 images shown, max is 5.
                    val max = 9 - adapter.mData.size
                    // At 1 or less the cap extra is left out, so the picker returns a single image
                    // in the intent data, which the launcher callback reads through
                    // result.data.data.
                    if (max > 1) {
                        val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                        intent.type = "image/*"
                        intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, max)
                        installLauncher?.launch(intent)
                    } else {
                        val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                        intent.type = "image/*"
                        installLauncher?.launch(intent)
                    }
                } else EasyPhotos.createAlbum(this, false, false, ImageEngineKoz.getInstance()).setPuzzleMenu(false).setCleanMenu(false).setCount(9 - adapter.mData.size).start(188)
            }
        }
    }

    /**
     * Handles only the EasyPhotos request code 188; picker results from the launcher arrive in its
     * own callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) when (requestCode) {
            188 -> {
                // EasyPhotos returns the chosen photos under this extra key.
                val select = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                if (CollectionExtKoz.isNotNullAndEmpty(select!!)) {
                    // Replaces the previous selection, since earlier uploads already live in
                    // listLive as URLs.
                    image.clear()
                    image.addAll(select)
                    // Set directly because onActivityResult runs on the main thread; the upload
                    // callbacks use postValue instead.
                    viewModel.showProgressLive.value = ProgressModelKoz()
                    ExecutorManagerKoz.getInstance().submitKoz {
                        val listOrigin = mutableListOf<String>()
                        // Paths are gathered inside the task, on the executor thread.
                        for (bean in image) listOrigin.add(bean.path)
                        try {
                            AliYunOssKoz.getInstance().uploadMultiImagesKoz(
                                mContext, listOrigin, "feed_image", object : AliYunOssKoz.UploadListener {
                                    override fun success(imageUrl: String?) {
                                        Logger.t("success").e(imageUrl.toString())
                                        runOnUiThread {
                                            // Uses the same copy-and-append as the launcher path,
                                            // giving the LiveData a new list with one more URL.
                                            viewModel.listLive.value = (viewModel.listLive.value ?: mutableListOf()).toMutableList().apply { add(StringEntityKoz(imageUrl ?: "")) } }
                                        viewModel.showProgressLive.postValue(null)
                                    }

                                    override fun failure(imageUrl: String?) {
                                        viewModel.showProgressLive.postValue(null)
                                        Logger.t("failure").e(imageUrl.toString())
                                    }

                                    override fun progress(index: Int, current: Long, total: Long) {

                                    }
                                })
                        } catch (e: Exception) {
                            viewModel.showProgressLive.postValue(null)
                        }
                    }
                }
            }
        }
    }
}
