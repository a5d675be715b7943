/*
 * Backs each lucky box banner page and animates which box is selected. onBind shows the icon,
 * records the page's ImageView in a position map and forwards debounced clicks to the listener.
 * The caller then passes the chosen position to the public chooseAnimation, which shrinks the
 * current box and grows the new one. The constructor position is grown once, when that page is
 * first bound.
 */
package com.dalmelor.raz.kozi.view.act.common

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import com.dalmelor.raz.kozi.R
import com.stx.xhb.androidx.holder.ViewHolder

class BoxHolderKoz(
    position: Int,
    onClickToChooseBoxListener: OnClickToChooseBoxListener
) :
    ViewHolder<LuckyBoxTypeKoz> {

    /**
     * Position whose box is currently grown; only the constructor and chooseAnimation change it.
     */
    private var currentPosition = -1
    private val map: HashMap<Int, ImageView> = HashMap()
    internal var onClickToChooseBoxListener: OnClickToChooseBoxListener
    /**
     * True until the constructor position is first bound, so its entry animation plays only once.
     */
    private var isInit = false

    init {
        currentPosition = position
        this.onClickToChooseBoxListener = onClickToChooseBoxListener
        isInit = true
        map.clear()
    }

    /**
     * If the new position has no bound view yet, the old box still shrinks but currentPosition
     * stays unchanged.
     */
    fun chooseAnimation(position: Int) {
        if (position == currentPosition) {
            return
        }
        if (map.containsKey(currentPosition)) {
            normalAnimation(map[currentPosition])
        }
        if (map.containsKey(position)) {
            currentPosition = position
            chooseAnimation(map[position])
        }
    }

    override fun onBind(itemView: View, data: LuckyBoxTypeKoz, position: Int) {
        val item = itemView.findViewById<ImageView>(R.id.iv)
        item.setImageResource(data.icon)

        val cl = itemView.findViewById<View>(R.id.cl)
        // Ignore clicks that come within 1000 ms of the last accepted one
        cl.setOnClickListener {
            // The time is stored in the view's own tag, so each box has its own timer; with no tag
            // it reads 0, so the first click passes. A click at 5000 ms after one accepted at 4500
            // ms is dropped.
            val lastClickTime = cl.getTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 1000L) {
                onClickToChooseBoxListener.selected(position)
                cl.setTag(com.dalmelor.raz.lib.R.id.koz_view_click_tag, currentTimeMillis)
            }
        }

        // Rebinding a position replaces its stored view, so later animations act on the newest
        // one.
        map[position] = item
        if (currentPosition == position && isInit) {
            isInit = false
            chooseAnimation(item)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.koz_item_lucky_box
    }


    /**
     * Scales both axes from 0.55 up to full size together over 400 ms; normalAnimation plays the
     * reverse.
     */
    private fun chooseAnimation(item: ImageView?) {
        val animator = ObjectAnimator.ofFloat(
            item,
            "scaleY",
            0.55f, 1f
        )
        val animator1 = ObjectAnimator.ofFloat(
            item,
            "scaleX",
            0.55f, 1f
        )
        val set = AnimatorSet()
        set.playTogether(animator1, animator)
        set.setDuration(400).start()
    }

    private fun normalAnimation(item: ImageView?) {
        val animator = ObjectAnimator.ofFloat(
            item,
            "scaleY",
            1f, 0.55f
        )
        val animator1 = ObjectAnimator.ofFloat(
            item,
            "scaleX",
            1f, 0.55f
        )
        val set = AnimatorSet()
        set.playTogether(animator1, animator)
        set.setDuration(400).start()
    }

    interface OnClickToChooseBoxListener {
        fun selected(position: Int)
    }
}
