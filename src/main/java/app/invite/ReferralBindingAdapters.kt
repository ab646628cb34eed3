/*
 * Supplies data-binding adapters for the referral screens: static functions that layouts call
 * through referralLib: attributes. Most adapters turn a flag, enum state or model into a view
 * change, such as visibility, text, or an icon or background that getThemedDrawable looks up in
 * the current theme. Image loading goes through loadPlaceholderImage, which passes String or File
 * sources to Glide with shared request options. setAvatar reuses it for web addresses and maps
 * other names to bundled avatar drawables. The object keeps no state, and each call reads only the
 * view, its context and theme, and the bound value.
 */
package app.invite

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.R as AppCompatR
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.bumptech.glide.Glide
import com.velvera.invitefriends.R
import com.velvera.invitefriends.shared.extension.parseHtml
import com.velvera.invitefriends.shared.extension.setGone
import com.velvera.invitefriends.shared.extension.setMargins
import com.velvera.invitefriends.shared.extension.setVisible
import com.velvera.invitefriends.ui.contentcreator.model.ReferralLibContentCreatorInfo
import com.velvera.invitefriends.ui.contentcreator.model.ReferralLibContentCreatorInfo.ContentCreatorProgramState
import com.velvera.invitefriends.ui.friends.model.ReferralLibMyReferralUser
import com.velvera.invitefriends.ui.friends.model.ReferralLibMyReferralUser.CreditStatus
import com.velvera.invitefriends.ui.home.model.ReferralLibFeature
import com.velvera.invitefriends.ui.home.model.ReferralLibFeature.ReferralFeatureType
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText

import java.io.File

import kotlin.jvm.JvmStatic
import kotlin.random.Random

import app.invite.AppUtils as PressEffects
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

object ReferralBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["referralLib:setAvatar", "referralLib:avatarPadding"], requireAll = false)
    fun setAvatar(img: ShapeableImageView, uri: String?, padding: Float) {
        val context = img.context
        if (!uri.isNullOrEmpty()) {
            if (uri.contains("https://") || uri.contains("http://")) {
                img.setMargins(padding.toInt(), padding.toInt(), padding.toInt(), padding.toInt())
                // The view's current width and height become the Glide override size, and no
                // placeholder drawable is passed.
                loadPlaceholderImage(
                    img,
                    uri,
                    img.width,
                    img.height,
                    null
                )
            } else {
                // Any other non-empty text is taken as a bundled avatar name. Unknown names such
                // as avatar_21 resolve to avatar_default.
                img.setImageResource(getAvatarDrawableRes(uri))
            }
        } else {
            // Random.nextInt's upper bound is exclusive, so this picks avatar_1 to avatar_20. A
            // new pick is made each time this adapter runs with an empty value.
            val avatarUri = "avatar_${Random.nextInt(1, 21)}"
            img.setImageResource(getAvatarDrawableRes(avatarUri))
        }
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["referralLib:isVisible"])
    fun setVisible(view: View, isVisible: Boolean) {
        // GONE removes the view from layout, while setInvisible below uses INVISIBLE, which keeps
        // the view's space.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["referralLib:isSelected"])
    fun setSelected(view: View, isSelected: Boolean) {
        // Drives the selected state that state-list drawables and colors react to.
        view.isSelected = isSelected
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["referralLib:isGone"])
    fun setGone(view: View, isGone: Boolean) {
        // Inverse of setVisible: true hides the view with GONE.
        view.visibility = if (isGone) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["referralLib:isInvisible"])
    fun setInvisible(view: View, isGone: Boolean) {
        view.visibility = if (isGone) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Maps avatar_1 through avatar_20 to their drawables, so avatar_7 gives R.drawable.avatar_7.
     * Null, empty or any other string falls to avatar_default.
     */
    private fun getAvatarDrawableRes(avatarUri: String?): Int {
        return when (avatarUri) {
            "avatar_1" -> R.drawable.avatar_1
            "avatar_2" -> R.drawable.avatar_2
            "avatar_3" -> R.drawable.avatar_3
            "avatar_4" -> R.drawable.avatar_4
            "avatar_5" -> R.drawable.avatar_5
            "avatar_6" -> R.drawable.avatar_6
            "avatar_7" -> R.drawable.avatar_7
            "avatar_8" -> R.drawable.avatar_8
            "avatar_9" -> R.drawable.avatar_9
            "avatar_10" -> R.drawable.avatar_10
            "avatar_11" -> R.drawable.avatar_11
            "avatar_12" -> R.drawable.avatar_12
            "avatar_13" -> R.drawable.avatar_13
            "avatar_14" -> R.drawable.avatar_14
            "avatar_15" -> R.drawable.avatar_15
            "avatar_16" -> R.drawable.avatar_16
            "avatar_17" -> R.drawable.avatar_17
            "avatar_18" -> R.drawable.avatar_18
            "avatar_19" -> R.drawable.avatar_19
            "avatar_20" -> R.drawable.avatar_20
            else -> R.drawable.avatar_default
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["referralLib:imageUrl", "referralLib:placeHolder", "referralLib:imageWidth", "referralLib:imageHeight"],
        requireAll = false
    )
    /**
     * With requireAll false, layouts may omit attributes, and data binding then passes null for
     * the placeholder and 0 for the sizes. Only String and File sources reach Glide, and any other
     * type leaves the view unchanged. Null shows the placeholder directly without starting a
     * request.
     */
    fun loadPlaceholderImage(
        imageView: ImageView,
        url: Any?,
        imageWidth: Int, imageHeight: Int,
        placeHolderImage: Drawable?
    ) {
        if (url != null) {
            when (url) {
                is String -> {
                    loadImage(
                        url,
                        placeHolderImage,
                        imageView,
                        imageWidth, imageHeight
                    )
                }

                is File -> {
                    loadImage(
                        url,
                        placeHolderImage,
                        imageView,
                        imageWidth, imageHeight
                    )
                }
            }
        } else {
            imageView.setImageDrawable(placeHolderImage)
        }
    }

    /**
     * Uses the application context, so the request follows the application lifecycle rather than
     * that of the hosting activity or fragment.
     */
    private fun loadImage(
        url: Any?,
        placeHolderImage: Drawable?,
        imageView: ImageView,
        imageWidth: Int, imageHeight: Int,
    ) {
        createRequestOptions(placeHolderImage, imageWidth, imageHeight)?.let { options ->
            Glide.with(imageView.context.applicationContext)
                .load(url)
                .thumbnail(0.1f) // Load a scaled-down version of the image as a thumbnail
                .apply(options)
                .into(imageView)
        }
    }

    /**
     * One drawable serves as the placeholder while loading, the error image on failure and the
     * fallback for a null model. centerCrop with override scales and crops the result to
     * imageWidth by imageHeight.
     */
    private fun createRequestOptions(
        placeHolderImage: Drawable?,
        imageWidth: Int, imageHeight: Int
    ): RequestOptions? {
        return RequestOptions()
            .placeholder(placeHolderImage)
            .error(placeHolderImage)
            .fallback(placeHolderImage)
            .centerCrop()
            .override(imageWidth, imageHeight)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    }

    /**
     * The when picks the first matching type, so subclasses come before their parents:
     * MaterialButton before Button, and TextInputEditText before EditText. Every branch is a
     * TextView, so views of other types are left untouched. A null value clears the text only on
     * TextViews.
     */
    @JvmStatic
    @BindingAdapter(value = ["referralLib:setTextValue"], requireAll = false)
    fun setTextValue(view: View, value: String?) {
        if (value != null) {
            when (view) {
                is MaterialButton -> view.text = value
                is AppCompatRadioButton -> view.text = value
                is Button -> view.text = value
                is TextInputEditText -> view.setText(value)
                is AppCompatTextView -> view.text = value
                is EditText -> view.setText(value)
                is TextView -> view.text = value
            }
        } else {
            when (view) {
                is TextView -> view.text = ""
            }
        }
    }

    /**
     * Uses the same type dispatch and null handling as setTextValue, but sets the result of
     * parseHtml on the string.
     */
    @JvmStatic
    @BindingAdapter(value = ["referralLib:setTextFromHtml"], requireAll = false)
    fun setTextFromHtml(view: View, value: String?) {
        if (value != null) {
            when (view) {
                is MaterialButton -> view.text = value.parseHtml()
                is AppCompatRadioButton -> view.text = value.parseHtml()
                is Button -> view.text = value.parseHtml()
                is TextInputEditText -> view.setText(value.parseHtml())
                is AppCompatTextView -> view.text = value.parseHtml()
                is EditText -> view.setText(value.parseHtml())
                is TextView -> view.text = value.parseHtml()
            }
        } else {
            when (view) {
                is TextView -> view.text = ""
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["referralLib:setAmountStatus"], requireAll = false)
    fun setAmountStatus(view: View, item: ReferralLibMyReferralUser) {
        val context = view.context
        val ivIcon = view.requireViewById<AppCompatImageView>(R.id.ivCreditStatus)
        val tvInvite = view.requireViewById<AppCompatTextView>(R.id.tvCreditStatus)
        when (item.rewardCreditStats) {
            CreditStatus.CREDITED -> {
                ivIcon.setImageDrawable(getThemedDrawable(R.attr.referralLibCreditedIcon, context))
                tvInvite.text = context.getString(R.string.referral_lib_credited)
            }

            else -> {
                ivIcon.setImageDrawable(getThemedDrawable(R.attr.referralLibPendingIcon, context))
                tvInvite.text = context.getString(R.string.referral_lib_pending)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["referralLib:setRippleLottieColor"], requireAll = false)
    fun setRippleLottieColor(view: LottieAnimationView, isClick: Boolean) {
        // The color is resolved once at bind time and captured by the callback, which returns the
        // same filter for every frame.
        val typedValue = TypedValue()
        view.context.theme.resolveAttribute(R.attr.referralLibRippleColor, typedValue, true)

        // The ** key path matches every layer, so SRC_ATOP tints all animation content with the
        // theme's ripple color while keeping each layer's alpha.
        view.addValueCallback(
            KeyPath("**"),  // Apply to all layers and keypaths
            LottieProperty.COLOR_FILTER
        ) { frameInfo ->
            PorterDuffColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["referralLib:setButtonSelector"], requireAll = false)
    fun setButtonSelector(view: View, isClick: Int) {
        val btnSelector = TypedValue()
        val context = view.context
        context.theme.resolveAttribute(R.attr.referralLibButtonSelector, btnSelector, true)
        val pressEffect = TypedValue()
        context.theme.resolveAttribute(R.attr.referralLibPressEffect, pressEffect, true/* resolveRefs */)
        if (view is AppCompatImageView) {
            when (pressEffect.data) {
                1 -> {
                    PressEffects.addImagePressEffect(view as ImageView)
                }

                2 -> {
                    PressEffects.addPressEffectSafe(view)
                }

                else -> {
                    view.foreground = getThemedDrawable(AppCompatR.attr.selectableItemBackgroundBorderless, context)
                }
            }
        } else if (view is MaterialButton && btnSelector.data != 0) {
            when (pressEffect.data) {
                // For value 1, buttons use addPressEffect, while image views above use
                // addImagePressEffect.
                1 -> PressEffects.addPressEffect(view)
                2 -> PressEffects.addPressEffectSafe(view)
                else -> view.foreground = getThemedDrawable(AppCompatR.attr.selectableItemBackgroundBorderless, context)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["referralLib:setGiveawayResultPageIcon"], requireAll = false)
    fun setGiveawayResultPageIcon(view: ImageView, isWon: Boolean) {
        val context = view.context
        if (isWon) {
            view.setImageDrawable(getThemedDrawable(R.attr.referralLibGiveawayIcon, context))
        } else {
            view.setImageDrawable(getThemedDrawable(R.attr.referralLibGiveawayLostIcon, context))
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["referralLib:setLevelBackground"], requireAll = false)
    fun setLevelBackground(view: View, isHighlighted: Boolean) {
        val context = view.context
        if (isHighlighted) {
            view.background = getThemedDrawable(R.attr.referralLibLevelHighlightedBackground, context)
        } else {
            view.background = getThemedDrawable(R.attr.referralLibLevelBackground, context)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["referralLib:setContentCreatorPageIcon"], requireAll = false)
    fun setContentCreatorPageIcon(view: ImageView, intro: ReferralLibContentCreatorInfo?) {
        val context = view.context
        // A null intro or null status falls to the else branch and shows the same default icon as
        // CAN_SUBMIT_ENTRY.
        when (intro?.programStatus) {
            ContentCreatorProgramState.CAN_SUBMIT_ENTRY -> {
                view.setImageDrawable(getThemedDrawable(R.attr.referralLibDefaultIcon, context))
            }

            ContentCreatorProgramState.ENTRY_IN_PROCESS -> {
                view.setImageDrawable(getThemedDrawable(R.attr.referralLibEntryInProcessIcon, context))
            }

            ContentCreatorProgramState.ENTRY_ACCEPTED -> {
                view.setImageDrawable(getThemedDrawable(R.attr.referralLibEntryAcceptedIcon, context))
            }

            ContentCreatorProgramState.ENTRY_REJECTED -> {
                view.setImageDrawable(getThemedDrawable(R.attr.referralLibEntryRejectedIcon, context))
            }

            else -> {
                view.setImageDrawable(getThemedDrawable(R.attr.referralLibDefaultIcon, context))
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["referralLib:setContentCreatorProgramBottomState"], requireAll = false)
    fun setContentCreatorProgramBottomState(view: Button, intro: ReferralLibContentCreatorInfo?) {
        // A null intro or CAN_SUBMIT_ENTRY hides the button. The other three states make it
        // visible again because an earlier bind may have hidden it, and in-process and rejected
        // entries share one label. A status outside these four matches no branch and leaves the
        // button as it was.
        if (intro != null) {
            when (intro.programStatus) {
                ContentCreatorProgramState.CAN_SUBMIT_ENTRY -> {
                    view.setGone()
                }

                ContentCreatorProgramState.ENTRY_IN_PROCESS -> {
                    view.setVisible()
                    view.text = view.context.getString(R.string.referral_lib_entry_button)
                }

                ContentCreatorProgramState.ENTRY_ACCEPTED -> {
                    view.setVisible()
                    view.text = view.context.getString(R.string.referral_lib_entry_accepted_button)
                }

                ContentCreatorProgramState.ENTRY_REJECTED -> {
                    view.setVisible()
                    view.text = view.context.getString(R.string.referral_lib_entry_button)
                }
            }
        } else {
            view.setGone()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["referralLib:setFeatureTypeIcon"], requireAll = false)
    fun setFeatureTypeIcon(view: ImageView, feature: ReferralLibFeature?) {
        val context = view.context
        // A null feature, null menu type or any unlisted type shows the default icon.
        when (feature?.menuType) {
            ReferralFeatureType.GIVEAWAYS -> {
                view.setImageDrawable(getThemedDrawable(R.attr.referralLibGiveawayIcon, context))
            }

            ReferralFeatureType.LEADERBOARD -> {
                view.setImageDrawable(getThemedDrawable(R.attr.referralLibLeaderboardIcon, context))
            }

            ReferralFeatureType.MILESTONE -> {
                view.setImageDrawable(getThemedDrawable(R.attr.referralLibMilestoneIcon, context))
            }

            else -> {
                view.setImageDrawable(getThemedDrawable(R.attr.referralLibDefaultIcon, context))
            }
        }
    }

    // Resolves the drawable that the current theme assigns to the given attribute.
    fun getThemedDrawable(attrRes: Int, context: Context): Drawable? {
        // The attribute array has one element, so the drawable is read at index 0, and the result
        // is null when the theme does not define the attribute. The finally block recycles the
        // TypedArray after the value is read, even if reading throws.
        val typedArray = context.obtainStyledAttributes(intArrayOf(attrRes))
        try {
            return typedArray.getDrawable(0)
        } finally {
            typedArray.recycle()
        }
    }
}
