/*
 * Builds one card per moment for a list view, filling in the nickname, avatar, text, like count
 * and a paged image gallery with position dots. Most buttons do not act on their own: they write
 * navigation, dialog, tip or gift requests into the shared MomentFragVmKoz, or call its follow and
 * like methods. The lucky box button is the exception and starts its activity directly. setData
 * replaces the rows and triggers notifyDataSetChanged, after which getView builds each row again
 * from the stored entries. Every click goes through throttleClick, which keeps the last handled
 * time on each view.
 */
package com.dalmelor.raz.kozi.view.frag.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.model.DialogModelKoz
import com.dalmelor.raz.kozi.model.JumpToGiftDiaKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.AnchorEntityKoz
import com.dalmelor.raz.kozi.model.entity.MomentEntityKoz
import com.dalmelor.raz.kozi.model.entity.StringEntityKoz
import com.dalmelor.raz.kozi.tools.manager.ImageLoaderManagerKoz
import com.dalmelor.raz.kozi.view.act.chat.ChatActKoz
import com.dalmelor.raz.kozi.view.act.common.AnchorDetailsActKoz
import com.dalmelor.raz.kozi.view.act.common.LuckyBoxActKoz
import com.dalmelor.raz.kozi.view.act.videochat.CallActKoz
import com.dalmelor.raz.kozi.view.frag.vm.MomentFragVmKoz
import com.dalmelor.raz.lib.adapter.simple.SimpleRvAdapterKoz
import com.dalmelor.raz.lib.tools.ext.getDefaultOptions
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.toLongOrZero
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import com.dalmelor.raz.lib.R as LibR

class SubscribeIndexAdapter (context: Context, val vm: MomentFragVmKoz) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Only setData changes this list; it copies the caller's entries, so later changes to the
     * caller's list show up only after another setData.
     */
    private val mData: MutableList<MomentEntityKoz> = mutableListOf()

    override fun getCount(): Int {
        return mData.size
    }

    override fun getItem(position: Int): Any {
        return mData[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so ids are not kept for the same moment across setData
        // calls.
        return position.toLong()
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new view is inflated on every call and convertView is never reused, so the listeners
        // and page callback below always go onto a fresh view.
        val view = inflater.inflate(R.layout.koz_subscribe, null)
        // If a position is past the data, the row is returned empty rather than throwing.
        if (position >= mData.size) return view
        val data = mData[position]
        // One second, shared by every throttled control in this row; each control tracks its own
        // last click.
        val intervalMillis = 1000L
        view.findViewById<TextView>(R.id.tv_nickname).text = data.nickName
        view.findViewById<ImageView>(R.id.iv_avatar).apply {
            ImageLoaderManagerKoz.instance.loadImgKoz(
                this,
                data.avatar
            )
            throttleClick(intervalMillis) {
                vm.uiNavLive.value = UiNavModelKoz(
                    AnchorDetailsActKoz::class.java,
                    param = data.run { AnchorEntityKoz(uid, nickName, avatar) }
                )
            }
        }
        view.findViewById<ImageView>(R.id.iv_report).throttleClick(intervalMillis) {
            vm.showDialogLive.value = DialogModelKoz(
                "dialog_more_koz",
                data.run { AnchorEntityKoz(uid) })
        }

        view.findViewById<ImageView>(R.id.iv_gift).throttleClick(intervalMillis) {
            vm.showGift.value = true
            vm.giftDialogData.set(JumpToGiftDiaKoz(recvId = data.uid.toLongOrZero()))
        }

        view.findViewById<ImageView>(R.id.iv_follow).apply {
            // Shown only when followed is 0; a tap hides it at once, before followKoz runs,
            // without changing data.followed.
            visibility = if (data.followed == 0) View.VISIBLE else View.GONE
            throttleClick(intervalMillis) {
                vm.tipLive.value = getString(R.string.koz_like)
                visibility = View.GONE
                vm.followKoz(data.uid)
            }
        }
        view.findViewById<ImageView>(R.id.iv_like).apply {
            setImageResource(if (data.like.get()) R.mipmap.koz_moment_frag_like_select else R.mipmap.koz_moment_frag_like_select_no)
            throttleClick(intervalMillis) {
                // An entry that is already liked only shows a tip; otherwise the count shows
                // likedTimes + 1 (7 becomes 8) while data.likedTimes itself stays 7 here.
                if (data.like.get()) {
                    vm.tipLive.value = getString(R.string.koz_moment_liked)
                } else {
                    view.findViewById<TextView>(R.id.tv_like_num).text =
                        (data.likedTimes + 1).toString()
                    setImageResource(R.mipmap.koz_moment_frag_like_select)
                    vm.likeKoz(data)
                }
            }
        }
        // Tapping the count makes the same immediate update as the heart: it shows likedTimes + 1
        // and switches to the selected icon before likeKoz runs.
        view.findViewById<TextView>(R.id.tv_like_num).apply {
            text = data.likedTimes.toString()
            throttleClick(intervalMillis) {
                text = (data.likedTimes + 1).toString()
                view.findViewById<ImageView>(R.id.iv_like).setImageResource(R.mipmap.koz_moment_frag_like_select)
                vm.likeKoz(data)
            }
        }
        view.findViewById<ImageView>(R.id.iv_to_chat).apply {
            // online equal to 2 shows the chat button; any other value shows the video chat
            // animation instead, so exactly one of the two is visible.
            visibility = if (data.online == 2) View.VISIBLE else View.GONE
            throttleClick(intervalMillis) {
                vm.uiNavLive.value = UiNavModelKoz(
                    ChatActKoz::class.java,
                    param = data.run { AnchorEntityKoz(uid, nickName, avatar) }
                )
            }
        }
        view.findViewById<LottieAnimationView>(R.id.lav_to_video_chat).apply {
            visibility = if (data.online != 2) View.VISIBLE else View.GONE
            throttleClick(intervalMillis) {
                vm.uiNavLive.value = UiNavModelKoz(
                    CallActKoz::class.java,
                    param = data.run { AnchorEntityKoz(uid, nickName, avatar) }
                )
            }
        }
        view.findViewById<View>(R.id.lav_to_box).throttleClick(intervalMillis) {
            // Uses the app-wide context from AppManagerKoz rather than this view's context;
            // Android needs FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that
            // is not an Activity.
            val contextKoz = AppManagerKoz.getContextKoz()
            val bundle = getDefaultOptions(contextKoz)
            val intent = Intent(contextKoz, LuckyBoxActKoz::class.java)
            if (contextKoz !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            contextKoz.startActivity(intent, bundle)
        }
        view.findViewById<TextView>(R.id.tv_content).text = data.content
        val images = mutableListOf<StringEntityKoz>()
        // resUrl holds image addresses joined by '#'. Empty pieces are skipped, so "a#b#" gives
        // two images and two dots. The first dot is highlighted only when split index 0 is a
        // non-empty piece.
        data.resUrl.split("#").apply {
            view.findViewById<LinearLayout>(R.id.ll).apply {
                removeAllViews()
                forEachIndexed { index, s ->
                    if (s.isNotEmpty()) {
                        images.add(StringEntityKoz(s))
                        val point = inflater.inflate(R.layout.koz_moment_point, null)
                        if (index == 0) {
                            point.findViewById<View>(R.id.v).visibility = View.GONE
                            point.findViewById<View>(R.id.v_s).visibility = View.VISIBLE
                        } else {
                            point.findViewById<View>(R.id.v).visibility = View.VISIBLE
                            point.findViewById<View>(R.id.v_s).visibility = View.GONE
                        }
                        addView(point)
                    }
                }
            }.visibility = if (images.size > 1) View.VISIBLE else View.GONE
            view.findViewById<ViewPager2>(R.id.vp).apply {
                // Each row gets its own photo adapter, which is given the view model before it is
                // attached.
                val photoAdapter = SimpleRvAdapterKoz<StringEntityKoz>(R.layout.koz_moment_item_photo)
                photoAdapter.setViewModel(vm)
                adapter = photoAdapter
                // One dot is added per non-empty image, in the same order, so page n matches child
                // n of the dot row. For example, selecting page 1 shows v_s and hides v on the
                // second dot, and does the reverse on all the others.
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        view.findViewById<ViewGroup>(R.id.ll).apply {
                            for (i in 0 until childCount) {
                                getChildAt(i).apply {
                                    if (i == position) {
                                        findViewById<View>(R.id.v).visibility = View.GONE
                                        findViewById<View>(R.id.v_s).visibility = View.VISIBLE
                                    } else {
                                        findViewById<View>(R.id.v).visibility = View.VISIBLE
                                        findViewById<View>(R.id.v_s).visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                })
                // The images are passed in only after the callback is registered, so the callback
                // is in place before the pager gets any pages.
                photoAdapter.refresh(images)
            }
        }
        return view
    }

    /**
     * Replaces the whole list rather than appending, then asks the list to rebuild its rows.
     */
    fun setData(data: MutableList<MomentEntityKoz>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    // Ignores clicks that come within the interval of the last handled click on this view.
    private inline fun View.throttleClick(interval: Long, crossinline action: () -> Unit) {
        setOnClickListener {
            if (interval > 0L) {
                // A missing tag reads as 0, so the first tap always passes. The time is stored
                // only after the action runs: with a 1000 ms interval, a tap handled at 5000
                // blocks one at 5800 (a gap of 800) but lets one at 6001 through.
                val lastClick = getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClick > interval) {
                    action()
                    setTag(LibR.id.koz_view_click_tag, currentTimeMillis)
                }
            } else {
                // An interval of zero or less turns throttling off and runs every tap.
                action()
            }
        }
    }

}
