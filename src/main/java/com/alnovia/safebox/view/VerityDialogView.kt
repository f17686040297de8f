/*
 * Full-screen overlay that attaches itself to an activity's decor view. It slides a verification
 * panel in from the bottom while fading the background from transparent to a dim color.
 * hideWithAnimation plays both effects in reverse and then hides the view, which stays attached.
 * The shown flag makes repeated show or hide calls do nothing. type only changes the description
 * text on show. The setters return this so calls can be chained.
 */
package com.alnovia.safebox.view

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import theme.ThemeHelper
import app.ui.ScreenUtils
import com.alnovia.safebox.R

class VerityDialogView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(
	context, attrs, defStyleAttr
) {
	private lateinit var topLayout: View
	private lateinit var cancelButton: TextView
	private lateinit var usePasswordButton: TextView
	private var verityLayout: View? = null
	private var verifyTextView: TextView? = null
	private var backgroundAnimator: ObjectAnimator? = null
	/**
	 * Read only in show. TYPE_FINGERPRINT swaps in the biometric description, so it must be set
	 * before show is called.
	 */
	var type = TYPE_PASSWORD
	private var stub: View? = null
	/**
	 * This is the logical state: it turns false as soon as hiding starts, even though the
	 * animation ends later. setShow changes it without any animation.
	 */
	private var shown = false

	init {
		// Uses MATCH_PARENT so the view covers the whole decor view once it is added.
		layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		inflate(context, R.layout.dialog_fingerprint_auth, this)
		topLayout = findViewById<View>(R.id.top_layout)!!
		cancelButton = findViewById<TextView>(R.id.cancel_fingerprint_verify)!!
		usePasswordButton = findViewById<TextView>(R.id.use_password)!!
		if (ThemeHelper.isPolestar()) {
			val defaultColor = ContextCompat.getColor(context, com.meizu.colortheme_polestar.R.color.PoleStar_6)
			cancelButton.setTextColor(defaultColor)
			usePasswordButton.setTextColor(defaultColor)
		}
		verityLayout = findViewById(R.id.fingerprint_verify_layout)
		verifyTextView = findViewById(R.id.verify_fingerprint_text)
		stub = findViewById(R.id.finger_stub_view)
		// On small screens the stub's weight is set to 0 and it gets a fixed height, so the
		// surrounding LinearLayout no longer sizes it by weight.
		if (ScreenUtils.isSmallScreen()) { //重新设置stub高度
			val params = stub!!.layoutParams as LinearLayout.LayoutParams
			params.weight = 0f
			params.height = context.resources
				.getDimensionPixelSize(R.dimen.finger_stub_view_height_low)
			stub!!.layoutParams = params
		}
	}

	fun setCancelClickListener(clickListener: OnClickListener): VerityDialogView {
		cancelButton.setOnClickListener(clickListener)
		return this
	}

	fun setVerifyText(text: String): VerityDialogView {
		verifyTextView?.text = text
		return this
	}

	fun setUsePasswordClickListener(usePasswordClickListener: OnClickListener): VerityDialogView {
		usePasswordButton.setOnClickListener(usePasswordClickListener)
		return this
	}

	fun setTopClickListener(topClickListener: OnClickListener): VerityDialogView {
		topLayout.setOnClickListener(topClickListener)
		return this
	}

	fun onStateChanged(fingerprint: Boolean, face: Boolean) {}
	fun hideWithAnimation() {
		// Does nothing if the view was never attached or is already hidden.
		if (parent != null && shown) {
			val animation = AnimationUtils.loadAnimation(
				context, R.anim.slide_out_bottom
			)
			animation.setAnimationListener(object : Animation.AnimationListener {
				override fun onAnimationStart(animation: Animation?) {}
				override fun onAnimationEnd(animation: Animation?) {
					// The view becomes GONE only after the slide-out finishes. It stays in the
					// decor view, so a later show reuses it.
					visibility = GONE
				}

				override fun onAnimationRepeat(animation: Animation?) {}
			})
			// Both the background fade and the slide-out start 200 ms after this call.
			verityLayout?.postDelayed({
				// The safe call matters when shown was set through setShow(true) before show ever
				// created the animator.
				backgroundAnimator?.reverse()
				verityLayout?.startAnimation(animation)
			}, 200)
			shown = false
		}
	}

	fun shakeVerifyText() {
		val animation = AnimationUtils.loadAnimation(context, R.anim.shake)
		verifyTextView?.startAnimation(animation)
	}

	fun show(activity: Activity) {
		// The view is added to the decor view only once; later calls reuse it.
		if (parent == null) {
			(activity.window.decorView as ViewGroup).addView(this)
		}
		if (!shown) {
			if (type == TYPE_FINGERPRINT) { //如果是指纹验证类型，动态设置文案
				findViewById<TextView>(R.id.tv_verify_description).setText(R.string.biometric_second_title_for_enter)
			}
			visibility = VISIBLE
			val animation = AnimationUtils.loadAnimation(
				context, R.anim.slide_in_bottom
			)
			verityLayout?.startAnimation(animation)
			val startColor = ContextCompat.getColor(context, R.color.transparent)
			val endColor = ContextCompat.getColor(
				context, R.color.fingerprint_dialog_background
			)
			// The animator is created once and reused. ArgbEvaluator blends each color channel
			// instead of interpolating the packed int, and "backgroundColor" drives
			// setBackgroundColor.
			if (backgroundAnimator == null) {
				backgroundAnimator = ObjectAnimator.ofInt(
					this, "backgroundColor", startColor, endColor
				)
				backgroundAnimator?.setDuration(400)
				backgroundAnimator?.setEvaluator(ArgbEvaluator())
			}
			// Each show replays the fade from transparent, over 400 ms.
			backgroundAnimator?.start()
			shown = true
		}
	}

	/**
	 * @return whether the dialog is currently displayed.
	 */
	fun isShowing(): Boolean {
		return shown
	}

	fun setShow(show: Boolean) {
		shown = show
	}

	companion object {
		/**
		 * The values for type; the default is TYPE_PASSWORD.
		 */
		const val TYPE_FINGERPRINT = 0
		const val TYPE_PASSWORD = 1
	}
}
