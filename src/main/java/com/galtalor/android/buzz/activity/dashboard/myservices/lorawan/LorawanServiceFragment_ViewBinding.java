/*
 * Connects a LorawanServiceFragment to its inflated layout. The constructor looks up each view by
 * id, stores it in the fragment's matching field, and attaches debounced click listeners that call
 * the four button handlers; unbind reverses both steps. Each lookup is required, so a layout
 * without any of these ids fails during construction instead of leaving a field null. unbind may
 * run only once, because it clears target first and a second call throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.lorawan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class LorawanServiceFragment_ViewBinding implements Unbinder {
	/**
	 * Fragment being bound; it becomes null in unbind, which is how a repeated unbind is detected.
	 */
	private LorawanServiceFragment target;
	/**
	 * The four button views are kept only so their click listeners can be removed in unbind.
	 */
	private View viewSubscribe;
	private View viewEditAddress;
	private View viewTest;
	private View viewShop;

	@UiThread
	public LorawanServiceFragment_ViewBinding(LorawanServiceFragment target, View source) {
		this.target = target;

		// Reused for each button: found as a plain View, cast to AppCompatButton for the field,
		// then given its listener.
		View view;
		target.imgAddress = Utils.findRequiredViewAsType(source, R.id.img_address, "field 'imgAddress'", ImageView.class);
		target.containerImgAddress = Utils.findRequiredViewAsType(source, R.id.container_img_address, "field 'containerImgAddress'", ViewGroup.class);
		target.progressAddress = Utils.findRequiredView(source, R.id.progress_address, "field 'progressAddress'");
		target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
		target.containerAddress = Utils.findRequiredViewAsType(source, R.id.container_address, "field 'containerAddress'", ViewGroup.class);
		// The description string names the field and method so a missing id produces a readable
		// error.
		view = Utils.findRequiredView(source, R.id.btn_lorawan_subscribe, "field 'btnSubscribe' and method 'onSubscribe'");
		target.btnSubscribe = Utils.castView(view, R.id.btn_lorawan_subscribe, "field 'btnSubscribe'", AppCompatButton.class);
		viewSubscribe = view;
		// DebouncingOnClickListener drops a click that arrives right after another, so a double
		// tap calls onSubscribe only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.onSubscribe();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_lorawan_edit_address, "field 'btnEditAddress' and method 'editAddress'");
		target.btnEditAddress = Utils.castView(view, R.id.btn_lorawan_edit_address, "field 'btnEditAddress'", AppCompatButton.class);
		viewEditAddress = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.editAddress();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_lorawan_test, "field 'btnTest' and method 'testNetwork'");
		target.btnTest = Utils.castView(view, R.id.btn_lorawan_test, "field 'btnTest'", AppCompatButton.class);
		viewTest = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.testNetwork();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_lorawan_shop, "field 'btnShop' and method 'onShop'");
		target.btnShop = Utils.castView(view, R.id.btn_lorawan_shop, "field 'btnShop'", AppCompatButton.class);
		viewShop = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View v) {
				target.onShop();
			}
		});
		// These ids come from the com.galtalor.android.mss resources, not the app's own R, but must
		// still be in this layout.
		target.progress = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.progress, "field 'progress'");
		target.containerBtn = Utils.findRequiredViewAsType(source, R.id.container_btn, "field 'containerBtn'", ViewGroup.class);
		target.loraCovStatus = Utils.findRequiredViewAsType(source, R.id.text_lora_coverage, "field 'loraCovStatus'", TextView.class);
		// Like progress, this id comes from the com.galtalor.android.mss resources.
		target.containerTest = Utils.findRequiredViewAsType(source, com.galtalor.android.mss.R.id.container_test, "field 'containerTest'", ViewGroup.class);
		target.imgTest = Utils.findRequiredViewAsType(source, R.id.img_test, "field 'imgTest'", ImageView.class);
		target.progressTest = Utils.findRequiredView(source, R.id.progress_test, "field 'progressTest'");
		target.txtTestDate = Utils.findRequiredViewAsType(source, R.id.txt_test_date, "field 'txtTestDate'", TextView.class);
		target.txtTestStatus = Utils.findRequiredViewAsType(source, R.id.txt_test_desc, "field 'txtTestStatus'", TextView.class);
	}

	@CallSuper
	public void unbind() {
		// Copied to a local so target can be cleared before the fields are.
		LorawanServiceFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// Cleared first so that any later unbind hits the exception above.
			this.target = null;

			// Drops the fragment's references to every bound view once its view hierarchy is gone.
			target.imgAddress = null;
			target.containerImgAddress = null;
			target.progressAddress = null;
			target.txtAddress = null;
			target.containerAddress = null;
			target.btnSubscribe = null;
			target.btnEditAddress = null;
			target.btnTest = null;
			target.btnShop = null;
			target.progress = null;
			target.containerBtn = null;
			target.loraCovStatus = null;
			target.containerTest = null;
			target.imgTest = null;
			target.progressTest = null;
			target.txtTestDate = null;
			target.txtTestStatus = null;

			// Removing the listeners stops the kept views from calling back into the fragment.
			viewSubscribe.setOnClickListener(null);
			viewSubscribe = null;
			viewEditAddress.setOnClickListener(null);
			viewEditAddress = null;
			viewTest.setOnClickListener(null);
			viewTest = null;
			viewShop.setOnClickListener(null);
			viewShop = null;
		}
	}
}
