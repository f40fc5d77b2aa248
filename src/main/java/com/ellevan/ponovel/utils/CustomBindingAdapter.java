/*
 * Static data-binding adapters that map custom XML attributes to view setters. They cover fade
 * visibility, compound drawables, Glide image loading, RecyclerView adapters and decorations,
 * text, colors, margins and resource drawables. Several adapters treat a resource ID of 0 or a
 * null argument as "leave the view as it is", so layouts can bind optional values without extra
 * checks.
 */
package com.ellevan.ponovel.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lihang.ShadowLayout;

public class CustomBindingAdapter {
    //自定义属性
    //渐显和渐隐效果
    @BindingAdapter(value = "fadeVisible")
    public static void setFadeVisible(final View view, boolean visible) {
        // Ends any fade already running before the new one starts. The visible branch sets
        // visibility and alpha after this call, so a fade-out cut short does not leave the view
        // hidden.
        view.animate().cancel();
        if (visible) {
            view.setVisibility(View.VISIBLE);
            // Starts from fully transparent so a view that was GONE fades in from 0 to 1.
            view.setAlpha(0f);
            // setListener replaces the listener on the view's shared animator, so this fade-in
            // also drops a pending fade-out's hide action.
            view.animate().alpha(1f)
                    .setListener(new AnimatorListenerAdapter() {
                        public void onAnimationEnd(Animator animation) {
                            view.setAlpha(1f);
                        }
                    });
        } else {
            // The view stays VISIBLE while it fades. The end listener then hides it and resets
            // alpha to 1, so a later plain setVisibility(VISIBLE) shows it opaque.
            view.animate()
                    .alpha(0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.setAlpha(1f);
                            view.setVisibility(View.GONE);
                        }
                    });
        }
    }

    @BindingAdapter(value = "button")
    public static void setButton(CheckBox view, int icon) {
        // Puts the icon at the left of the checkbox text rather than replacing the button
        // drawable; 0 for the other sides clears them.
        view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    }

    @BindingAdapter(value = "android:drawableRight")
    public static void setDrawableRight(TextView textView, @DrawableRes int rightDrawable) {
        // Sets only the right drawable; passing 0 clears the other three sides.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawable, 0);
    }

    @BindingAdapter(value = "android:drawableLeft")
    public static void setDrawableLeft(TextView textView, @DrawableRes int leftDrawable) {
        // Sets only the left drawable; passing 0 clears the other three sides.
        textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0, 0, 0);
    }

    @BindingAdapter(value = {"imageurl", "placeholder"}, requireAll = false)
    public static void setImageRes(ImageView view, String imageurl, int placeholder) {
        // A null or empty URL skips Glide and shows the placeholder directly. Because requireAll
        // is false, an unset placeholder arrives as 0 and the current image is kept.
        if (TextUtils.isEmpty(imageurl)) {
            if (placeholder != 0) {
                view.setImageResource(placeholder);
            }
            return;
        }

        // Glide shows the placeholder while the URL loads, and the request is bound to the view's
        // context.
        Glide.with(view.getContext())
                .load(imageurl)
                .placeholder(placeholder)
                .into(view);
    }

    //自定义属性
    @BindingAdapter(value = "adapter")
    public static void setAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        // A null adapter leaves any adapter already attached, so a binding that starts out null
        // does not clear the list.
        if (adapter == null) {
            return;
        }
        view.setAdapter(adapter);
    }

    //自定义属性
    @BindingAdapter(value = "itemDecoration")
    public static void setItemDecoration(RecyclerView view, RecyclerView.ItemDecoration itemDecoration) {
        // addItemDecoration appends, so each re-binding with a non-null value adds one more
        // decoration.
        if (itemDecoration == null) {
            return;
        }
        view.addItemDecoration(itemDecoration);
    }

    //自定义属性
    @BindingAdapter("visibility")
    public static void setVisibility(View view, boolean value) {
        // False maps to GONE rather than INVISIBLE, so the hidden view also gives up its layout
        // space.
        if (value) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("txt")
    public static void setText(EditText editText, String value) {
        editText.setText(value);
        if (editText.getText() != null) {
            // Moves the cursor to the end of the new text so typing continues after it.
            editText.setSelection(editText.getText().length());
        }
    }

    //自定义属性
    @BindingAdapter("html_txt")
    public static void setHtmlText(TextView textView, String html_txt) {
        // Null or empty HTML leaves the previous text in place instead of clearing it.
        if (textView == null || TextUtils.isEmpty(html_txt)) {
            return;
        }

        textView.setText(Html.fromHtml(html_txt));
    }

    //自定义属性
    @BindingAdapter("selection")
    public static void setSelection(EditText editText, int selection) {

        // The value must lie within the current text length; EditText throws
        // IndexOutOfBoundsException otherwise.
        editText.setSelection(selection);
    }

    //自定义属性
    @BindingAdapter("background")
    public static void setBackground(View view, int drawable) {

        // 0 means no background was bound, so the existing background stays.
        if (drawable == 0) {
            return;
        }

        view.setBackgroundResource(drawable);
    }

    /**
     * 设置图片的源
     */
    @BindingAdapter("src")
    public static void setBackground(ImageView view, int drawable) {
        // This overload sets the image content, not the background; 0 keeps the current image.
        if (drawable == 0) {
            return;
        }
        view.setImageResource(drawable);
    }


    @BindingAdapter("progressDrawable")
    public static void setProgressDrawable(ProgressBar progressBar, Drawable drawable) {
        if (drawable == null) return;
        progressBar.setProgressDrawable(drawable);
    }


    @BindingAdapter("android:onItemClick")
    public static void setOnItemClickListener(ListView listView, AdapterView.OnItemClickListener clickListener) {
        listView.setOnItemClickListener(clickListener);
    }


    @BindingAdapter("android:paintFlags")
    public static void setPaintFlags(TextView textView, int flags) {
        // Replaces all paint flags with the bound value, then turns anti-aliasing back on. Without
        // that step, binding only STRIKE_THRU_TEXT_FLAG would switch anti-aliasing off.
        TextPaint textPaint = textView.getPaint();
        textPaint.setFlags(flags);
        textPaint.setAntiAlias(true);
    }

    /**
     * 设置textview
     */
    @BindingAdapter("text")
    public static void setText(TextView view, int value) {
        // A resource ID of 0 leaves the current text unchanged.
        if (value == 0) {
            return;
        }
        view.setText(value);
    }


    @BindingAdapter("text")
    public static void setText(TextView view, String value) {

        // Unlike the int overload, null or empty values are applied and clear the text.
        view.setText(value);
    }


    @BindingAdapter("textColor")
    public static void setTextColor(TextView view, int color) {
        // color is a resource ID, not a color value; 0 leaves the current color.
        if (color == 0) {
            return;
        }
        Context mContext = view.getContext();

        // Resolves the resource ID to an ARGB color using the view's context resources.
        int colors = mContext.getResources().getColor(color);
        view.setTextColor(colors);
    }

    @BindingAdapter("marginBottom")
    public static void setMarginBottom(View view, float marginBottom) {
        // Only views whose layout params support margins are changed. The value is used as pixels
        // and truncated, e.g. 12.7 becomes 12.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.bottomMargin = (int) marginBottom;
            view.setLayoutParams(p);
        }
    }


    @BindingAdapter("enabled")
    public static void setText(RelativeLayout view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * 设置阴影颜色
     */
    @BindingAdapter("shadowcolorres")
    public static void setShadowColor(ShadowLayout view, int shadowcolorres) {
        // The bound value is a color resource ID, resolved with the view's context before it is
        // applied.
        int shadowcolor = view.getContext().getResources().getColor(shadowcolorres);
        view.setShadowColor(shadowcolor);
    }


    @BindingAdapter("colorres")
    public static void setRadioButtoncolorRes(RadioButton view, int colorres) {
        // A ColorStateList lets the text color follow states such as checked.
        ColorStateList color = view.getContext().getResources().getColorStateList(colorres);
        view.setTextColor(color);
    }

    @BindingAdapter({"bgres"})
    public static void setSeekBarBgRes(SeekBar view, int bgres) {

        // Loads the drawable from the resource ID and sets it as the seek bar's progress drawable.
        view.setProgressDrawable(view.getContext().getResources().getDrawable(bgres));
    }


}
