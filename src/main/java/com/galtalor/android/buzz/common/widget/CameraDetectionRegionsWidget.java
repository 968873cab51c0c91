/*
 * Shows a 4-row by 6-column grid of toggleable cells over a camera thumbnail, and converts between
 * that grid and a GaltalorDeviceDetectionRegions model. Every constructor inflates the layout and
 * runs initViews, which binds the views and copies the 24 cell views into gridViews; the other
 * methods index that array, so it must be filled first. A cell's selected state lives in its view
 * tag as a Boolean, written by setCellSelected and read by isCellSelected, and fillCases and
 * toRegions move that state in and out of the model. setEditionMode installs a touch listener that
 * repaints cells under the finger and calls updateListener, while the remaining mode setters
 * change which overlay is visible.
 */
package com.galtalor.android.buzz.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.model.GaltalorDeviceDetectionRegions;

import java.util.ArrayList;
import java.util.List;

public class CameraDetectionRegionsWidget extends FrameLayout {

    /**
     * Run after each touch event that repaints a cell in edit mode; null means nothing is
     * notified.
     */
    @Nullable
    public Runnable updateListener;

    @BindView(R.id.circularLoadingCell)
    public ProgressBar circularLoadingCell;
    @BindView(R.id.grid_0_0)
    public View mGrid0_0;
    @BindView(R.id.grid_0_1)
    public View mGrid0_1;
    @BindView(R.id.grid_0_2)
    public View mGrid0_2;
    @BindView(R.id.grid_0_3)
    public View mGrid0_3;
    @BindView(R.id.grid_0_4)
    public View mGrid0_4;
    @BindView(R.id.grid_0_5)
    public View mGrid0_5;
    @BindView(R.id.grid_1_0)
    public View mGrid1_0;
    @BindView(R.id.grid_1_1)
    public View mGrid1_1;
    @BindView(R.id.grid_1_2)
    public View mGrid1_2;
    @BindView(R.id.grid_1_3)
    public View mGrid1_3;
    @BindView(R.id.grid_1_4)
    public View mGrid1_4;
    @BindView(R.id.grid_1_5)
    public View mGrid1_5;
    @BindView(R.id.grid_2_0)
    public View mGrid2_0;
    @BindView(R.id.grid_2_1)
    public View mGrid2_1;
    @BindView(R.id.grid_2_2)
    public View mGrid2_2;
    @BindView(R.id.grid_2_3)
    public View mGrid2_3;
    @BindView(R.id.grid_2_4)
    public View mGrid2_4;
    @BindView(R.id.grid_2_5)
    public View mGrid2_5;
    @BindView(R.id.grid_3_0)
    public View mGrid3_0;
    @BindView(R.id.grid_3_1)
    public View mGrid3_1;
    @BindView(R.id.grid_3_2)
    public View mGrid3_2;
    @BindView(R.id.grid_3_3)
    public View mGrid3_3;
    @BindView(R.id.grid_3_4)
    public View mGrid3_4;
    @BindView(R.id.grid_3_5)
    public View mGrid3_5;
    @BindView(R.id.grip_pic)
    public ImageView mThumbnailImage;
    @BindView(R.id.grid_container)
    public GridContainerRelativeLayout mGridContainer;
    @BindView(R.id.container_privacy)
    public LinearLayout mPrivacyContainer;
    @BindView(R.id.container_offline)
    public LinearLayout mOfflineContainer;

    /**
     * Cells indexed as [row][column], 4 rows of 6, filled by initViews from the bound fields so
     * the touch listener, fillCases and toRegions can reach a cell by position.
     */
    public final View[][] gridViews = new View[4][6];

    public CameraDetectionRegionsWidget(@NonNull Context context) {
        super(context);
        initViews();
    }

    public CameraDetectionRegionsWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CameraDetectionRegionsWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // inflate attaches the layout to this widget and returns it, so the bound fields are
        // looked up inside the widget itself; the spinner then starts hidden and the grid
        // background transparent.
        ButterKnife.bind(this, inflate(getContext(), R.layout.widget_detection_regions, this));
        circularLoadingCell.setVisibility(GONE);
        mGridContainer.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));

        gridViews[0][0] = mGrid0_0;
        gridViews[0][1] = mGrid0_1;
        gridViews[0][2] = mGrid0_2;
        gridViews[0][3] = mGrid0_3;
        gridViews[0][4] = mGrid0_4;
        gridViews[0][5] = mGrid0_5;

        gridViews[1][0] = mGrid1_0;
        gridViews[1][1] = mGrid1_1;
        gridViews[1][2] = mGrid1_2;
        gridViews[1][3] = mGrid1_3;
        gridViews[1][4] = mGrid1_4;
        gridViews[1][5] = mGrid1_5;

        gridViews[2][0] = mGrid2_0;
        gridViews[2][1] = mGrid2_1;
        gridViews[2][2] = mGrid2_2;
        gridViews[2][3] = mGrid2_3;
        gridViews[2][4] = mGrid2_4;
        gridViews[2][5] = mGrid2_5;

        gridViews[3][0] = mGrid3_0;
        gridViews[3][1] = mGrid3_1;
        gridViews[3][2] = mGrid3_2;
        gridViews[3][3] = mGrid3_3;
        gridViews[3][4] = mGrid3_4;
        gridViews[3][5] = mGrid3_5;

    }

    /**
     * A view whose tag was never set has a null tag and counts as unselected; only a tag equal to
     * Boolean true counts as selected.
     */
    public final boolean isCellSelected(View view) {
        return view.getTag() != null && view.getTag().equals(true);
    }

    /**
     * Background and tag change together, so what is shown and what isCellSelected and toRegions
     * read stay in step.
     */
    public final void setCellSelected(View view, boolean selected) {
        view.setBackground(ContextCompat.getDrawable(getContext(),
                selected ? R.drawable.draw_single_px_stroke_white : R.drawable.draw_fill_secondary_opacity_stroke_white));
        view.setTag(selected);
    }

    /**
     * The outer list is rows and each inner list is columns; entries past 4 rows or 6 columns are
     * skipped, and cells with no entry keep their current state. A null entry is unboxed when
     * passed to setCellSelected and throws NullPointerException.
     */
    public void fillCases(@NonNull GaltalorDeviceDetectionRegions regions) {
        int line = 0;
        for (List<Boolean> regionLine : regions.getRegions()) {
            int col = 0;
            for (Boolean isRegionEnabled : regionLine) {

                final boolean exists = gridViews.length > line && gridViews[line].length > col;
                if (exists) {
                    final View view = gridViews[line][col];
                    setCellSelected(view, isRegionEnabled);
                }
                col++;
            }
            line++;
        }

    }

    /**
     * Taps on the grid then go to the given listener instead of toggling cells; clearing the touch
     * listener undoes setEditionMode.
     */
    public void setDisplayMode(View.OnClickListener onClickListener) {
        mGridContainer.setOnClickListener(onClickListener);
        mGridContainer.setOnTouchListener(null);
    }


    public void setEditionMode() {
        mGridContainer.setOnClickListener(null);
        mGridContainer.setOnTouchListener(editTouchListener);
    }

    /**
     * Offline and privacy modes also clear the grid background to transparent, which
     * setPreviewMode does not touch; each of these three setters leaves exactly one of thumbnail,
     * privacy panel and offline panel visible.
     */
    public void setOfflineMode() {
        mGridContainer.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        mThumbnailImage.setVisibility(INVISIBLE);
        mPrivacyContainer.setVisibility(INVISIBLE);
        mOfflineContainer.setVisibility(VISIBLE);
    }

    public void setPreviewMode() {
        mThumbnailImage.setVisibility(VISIBLE);
        mPrivacyContainer.setVisibility(INVISIBLE);
        mOfflineContainer.setVisibility(INVISIBLE);
    }

    public void setPrivacyMode() {
        mGridContainer.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        mThumbnailImage.setVisibility(INVISIBLE);
        mOfflineContainer.setVisibility(INVISIBLE);
        mPrivacyContainer.setVisibility(VISIBLE);
    }

    public void setThumbnailBitmap(Bitmap bm) {
        mThumbnailImage.setImageBitmap(bm);
    }

    public void setThumbnailDrawable(Drawable drawable) {
        mThumbnailImage.setImageDrawable(drawable);
    }

    public void setUpdateListener(@Nullable Runnable updateListener) {
        this.updateListener = updateListener;
    }

    /**
     * State the first touched cell had on ACTION_DOWN; every cell touched during the gesture is
     * set to its opposite, so a drag paints one uniform value.
     */
    public boolean selectedState;

    public final OnTouchListener editTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float xColumn = event.getX();
            float yRow = event.getY();
            // Dividing by one cell's size gives the cell position, e.g. x=250 in a 600-pixel-wide
            // container gives 250/100=2.5, which truncates to column 2.
            float xVal = xColumn / (v.getWidth() / 6f);
            float yVal = yRow / (v.getHeight() / 4f);
            // Clamping keeps indices inside the array at the far edge or when dragging outside:
            // x=600 gives 6.0, clamped to 5, and a negative x gives 0.
            float xValF = Math.min(Math.max(0, xVal), 5);
            float yValF = Math.min(Math.max(0, yVal), 3);
            int xValI = (int) xValF;
            int yValI = (int) yValF;
            final View selectView = gridViews[yValI][xValI];
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                selectedState = isCellSelected(selectView);
            }
            // Runs for every action, moves and ACTION_UP included; a simple tap toggles the cell
            // on ACTION_DOWN and ACTION_UP re-applies the same value.
            setCellSelected(selectView, !selectedState);
            selectView.invalidate();
            final Runnable updateListener = CameraDetectionRegionsWidget.this.updateListener;
            if (updateListener != null) {
                updateListener.run();
            }
            // Calls performClick on the widget itself, not on the container, and returns its
            // result; under the OnTouchListener contract, a false result lets the container's own
            // touch handling run as well.
            return CameraDetectionRegionsWidget.super.performClick();
        }
    };

    /**
     * Always yields 4 lists of 6 Booleans in the same row-then-column order fillCases reads, each
     * true only when isCellSelected is true.
     */
    public GaltalorDeviceDetectionRegions toRegions() {
        List<List<Boolean>> regions = new ArrayList<>();
        for (int line = 0; line < 4; line++) {
            final List<Boolean> lineRegions = new ArrayList<>();
            for (int col = 0; col < 6; col++) {
                final boolean exists = gridViews.length > line && gridViews[line].length > col;
                if (exists) {
                    final View view = gridViews[line][col];
                    lineRegions.add(isCellSelected(view));
                }
            }
            regions.add(lineRegions);
        }
        return new GaltalorDeviceDetectionRegions(regions);
    }
}
