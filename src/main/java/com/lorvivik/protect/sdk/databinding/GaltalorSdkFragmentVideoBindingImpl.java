/*
 * Binds galtalor_sdk_fragment_video by finding each view with an id once and handing it to the
 * parent's typed fields. The public constructor walks the view tree with mapBindings, using
 * sViewsWithIds to place each view into a 30-slot array, and the private constructor casts each
 * slot to its field type. mDirtyFlags tracks pending work under this instance's lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.lorvivik.protect.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.lorvivik.protect.components.common.TintableImageView;
import com.lorvivik.protect.sdk.AspectRatioFrameLayout;
import com.lorvivik.protect.sdk.R;
import com.lorvivik.protect.sdk.SingleTapFrameLayout;
import com.lorvivik.protect.sdk.ZoomLayout;
import com.lorvivik.protect.sdk.ZoomableTextureView;

import org.webrtc.SurfaceViewRenderer;

public class GaltalorSdkFragmentVideoBindingImpl extends GaltalorSdkFragmentVideoBinding {

    /**
     * Maps a view id to its slot in the bindings array. For example, R.id.btn_need_more maps to
     * 24, so bindings[24] becomes btnNeedMore. Slot 0 is not listed; the private constructor reads
     * the root view from it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1;
     * a value of 0 means no rebind is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_container, 1);
        sViewsWithIds.put(R.id.video_view_exoplayer, 2);
        sViewsWithIds.put(R.id.zoom_layout_webrtc, 3);
        sViewsWithIds.put(R.id.video_view_webrtc, 4);
        sViewsWithIds.put(R.id.shutter, 5);
        sViewsWithIds.put(R.id.privacy, 6);
        sViewsWithIds.put(R.id.offline, 7);
        sViewsWithIds.put(R.id.offline_title, 8);
        sViewsWithIds.put(R.id.offline_faq, 9);
        sViewsWithIds.put(R.id.error_video, 10);
        sViewsWithIds.put(R.id.no_event, 11);
        sViewsWithIds.put(R.id.rec_in_progress, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.text_buffering, 14);
        sViewsWithIds.put(R.id.text_status, 15);
        sViewsWithIds.put(R.id.controls_container, 16);
        sViewsWithIds.put(R.id.controls_view, 17);
        sViewsWithIds.put(R.id.controls_card, 18);
        sViewsWithIds.put(R.id.container_controls, 19);
        sViewsWithIds.put(R.id.control_prev, 20);
        sViewsWithIds.put(R.id.control_replay, 21);
        sViewsWithIds.put(R.id.control_download, 22);
        sViewsWithIds.put(R.id.control_next, 23);
        sViewsWithIds.put(R.id.btn_need_more, 24);
        sViewsWithIds.put(R.id.kick_container, 25);
        sViewsWithIds.put(R.id.kick_view, 26);
        sViewsWithIds.put(R.id.kick_card, 27);
        sViewsWithIds.put(R.id.kick_title, 28);
        sViewsWithIds.put(R.id.kick_play_live, 29);
    }

    public GaltalorSdkFragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length: slots 0 to 29, covering the 29 mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private GaltalorSdkFragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must agree with sViewsWithIds, and each position with the parent
        // constructor's parameter order. The 0 declares that no local fields are observed.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[24]
            , (RelativeLayout) bindings[19]
            , (TintableImageView) bindings[22]
            , (TintableImageView) bindings[23]
            , (TintableImageView) bindings[20]
            , (TintableImageView) bindings[21]
            , (CardView) bindings[18]
            , (FrameLayout) bindings[16]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[10]
            , (CardView) bindings[27]
            , (FrameLayout) bindings[25]
            , (ImageView) bindings[29]
            , (TextView) bindings[28]
            , (ImageView) bindings[26]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[6]
            , (ProgressBar) bindings[13]
            , (LinearLayout) bindings[12]
            , (SingleTapFrameLayout) bindings[0]
            , (View) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (AspectRatioFrameLayout) bindings[1]
            , (ZoomableTextureView) bindings[2]
            , (SurfaceViewRenderer) bindings[4]
            , (ZoomLayout) bindings[3]
            );
        // Clears the tag on the root field's view before setRootTag stores this binding on root,
        // so a later lookup from that view returns this instance.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the base class schedules the rebind rather than running
        // it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since this class keeps no variable
        // fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change here never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; no view changes, because the class has no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
