/*
 * Builds the list of device types offered for installation and shows each one as a row with a
 * label and an illustration. The adapter's refresh fills the list from a fixed order, drops
 * several entries when the current site reports isHkp, and adds extender and smoke-detector rows
 * only when their conditions hold. It then replaces the item array and notifies the view.
 * onCreateViewHolder makes the adapter the click listener of every row. onClick maps the clicked
 * row back to its item and hands it to the caller's listener, and onBindViewHolder picks the label
 * and drawable from the item's definition id.
 */
package com.galtalor.android.buzz.activity.installation.advice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.GaltalorDeviceCompatibility;
import com.galtalor.android.mss.sdk.model.GaltalorSite;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView to select a device to install
 */

public class DevicesAdviceListRecyclerView {

	/**
	 * One row of the list; viewType 1 marks a device row and is the only type that addItem
	 * creates.
	 */
	protected static class Item {
		String definitionId = null; //only for DEVICE viewtype
		int viewType;
	}

	protected interface OnClickListener {
		void onClick(Item item);
	}

	/**
	 * ButterKnife fills label and pic from the row view; pic is marked nullable to match the
	 * optional lookup in its binding.
	 */
	protected static class ItemViewHolder
			extends RecyclerView.ViewHolder {
		@BindView(butterknife.R.id.text) TextView label;
		@BindView(com.galtalor.android.mss.R.id.pic)
		@Nullable ImageView pic;

		public ItemViewHolder(View itemView) {
			super(itemView);
			// Binding has to happen here, before onBindViewHolder reads holder.label and
			// holder.pic.
			ButterKnife.bind(this, itemView);
		}
	}

	protected static class AdviceDeviceAdapter
			extends RecyclerView.Adapter<ItemViewHolder>
			implements View.OnClickListener {

		/**
		 * Kept so onClick can turn the clicked view back into an adapter position.
		 */
		private RecyclerView recyclerView;
		private DevicesAdviceListRecyclerView.OnClickListener listener;

		AdviceDeviceAdapter(RecyclerView recyclerView, DevicesAdviceListRecyclerView.OnClickListener listener) {
			this.recyclerView = recyclerView;
			this.listener = listener;
		}

		/**
		 * Starts as an empty array, so getItemCount is 0 and nothing is drawn until refresh runs.
		 */
		private DevicesAdviceListRecyclerView.Item[] items = new DevicesAdviceListRecyclerView.Item[0];

		/**
		 * Each added entry is a device row, so view type 1 is set unconditionally.
		 */
		private void addItem(ArrayList<DevicesAdviceListRecyclerView.Item> res, String definitionId) {
			DevicesAdviceListRecyclerView.Item item = new DevicesAdviceListRecyclerView.Item();

				// 1 is the device view type
				item.viewType = 1;
				item.definitionId = definitionId;

			res.add(item);
		}

		@Override
		public int getItemCount() {
			return items.length;
		}

		@Override
		public int getItemViewType(int position) {
			return items[position].viewType;
		}

		@Override
		public void onClick(View v) {
			// getChildAdapterPosition gives -1 when the view has no current adapter position, and
			// the range check below keeps that from indexing the array.
			int position = recyclerView.getChildAdapterPosition(v);
			if (position < 0 || position >= items.length) {
				return;
			}
			DevicesAdviceListRecyclerView.Item item = items[position];
			// Only device rows reach the listener; any other type is ignored.
			if (item.viewType == 1) {
				listener.onClick(item);
			}
		}

		public void refresh(List<GaltalorDeviceCompatibility> devicesCompatibility) {
			ArrayList<DevicesAdviceListRecyclerView.Item> res = new ArrayList<>();
			// The current site is read once per refresh. A null site counts as not Hkp, so it gets
			// the full list.
			GaltalorSite mCurrentSite = Galtalor.getCurrentSite();
			addItem(res, "mss_aio_1");
			addItem(res, "mss_camera_galtalor_1");
			addItem(res, "sp_outdoor_cam1");
			// Worked case: a site that is not Hkp, one extender in the compatibility list, and
			// smoke support gives aio, camera, outdoor cam, plug, extender, siren, outdoor siren,
			// tag, pir, smoke (10 rows). An Hkp site gives only the first three.
			if (null == mCurrentSite || !mCurrentSite.isHkp()) {
				addItem(res, "mss_plug");
			}
			//add extender if extender device found
			if(devicesCompatibility != null && !devicesCompatibility.isEmpty()){
				// Each compatibility entry whose device definition id is the extender adds its own
				// extender row, so the row count follows the number of matching entries.
				for (GaltalorDeviceCompatibility devicesCompatibility1 : devicesCompatibility){
					String devicesdevice = devicesCompatibility1.getDevice().getDeviceDefinitionId();
					if("mss_extender".equals(devicesdevice) && (null == mCurrentSite || !mCurrentSite.isHkp())){
						addItem(res, "mss_extender");
					}
				}
			}
			//add sp sensor
			if (null == mCurrentSite || !mCurrentSite.isHkp()) {
				addItem(res, "mss_siren");
				addItem(res, "mss_outdoor_siren");
				addItem(res, "mss_tag");
				addItem(res, "mss_pir");
				// Api info is null-checked before hasSmokeDetectorSupport is called; a null value
				// just leaves the smoke row out.
				if(Galtalor.getData().getApiInfo() != null && Galtalor.getData().getApiInfo().hasSmokeDetectorSupport()){
					addItem(res,"sp_smoke_detector");
				}
			}

			// The array is replaced as a whole and notifyDataSetChanged then redraws every row,
			// since no finer change events are sent.
			items = res.toArray(new DevicesAdviceListRecyclerView.Item[0]);

			notifyDataSetChanged();
		}

		@NonNull
		@Override
		public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			// Only view type 1 has a layout assigned here.
			int layoutId = 0;
			if (viewType == 1) {
				layoutId = R.layout.recyclerview_devices_item_device;
			}

			View v = LayoutInflater.from(parent.getContext())
					.inflate(layoutId, parent, false);

			// All rows share the adapter as their click listener, and onClick works out which row
			// was tapped from its position.
			v.setOnClickListener(this);

			return new ItemViewHolder(v);
		}

		@Override
		public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

			// Only device rows are bound; rows of other types are left as inflated.
			if (getItemViewType(position) == 1) {
				DevicesAdviceListRecyclerView.Item item = items[position];
				//drawing
				String definitionId = item.definitionId;
				TextView tvLabel = holder.label;

				//text
				switch (definitionId) {
					case "mss_aio_1":
						tvLabel.setText(R.string.aio_device_name);
						break;
					case "mss_plug":
						tvLabel.setText(R.string.box);
						break;
					case "mss_extender":
						tvLabel.setText(R.string.extender);
						break;
					case "mss_camera_galtalor_1":
						tvLabel.setText(R.string.camera);
						break;
					case "sp_outdoor_cam1":
						tvLabel.setText(R.string.soc_mountingadvice_helpcenter);
						break;
					case "mss_siren":
						tvLabel.setText(R.string.siren);
						break;
					case "mss_outdoor_siren":
						tvLabel.setText(R.string.outdoorsiren);
						break;
					case "mss_tag":
						tvLabel.setText(R.string.tag);
						break;
					case "mss_pir":
						tvLabel.setText(R.string.pir);
						break;
					case "sp_smoke_detector":
						tvLabel.setText(R.string.smokedetector_installation_device_list);
						break;
				}
				//image
				ImageView pic = holder.pic;

				// The illustration is chosen by the same id, independently of the label switch
				// above.
				switch (definitionId) {
					case "mss_aio_1":
						pic.setImageDrawable(ContextCompat.getDrawable(pic.getContext(), R.drawable.one_illustration));
						break;
					case "mss_plug":
						pic.setImageDrawable(ContextCompat.getDrawable(pic.getContext(), R.drawable.link_illustration));
						break;
					case "mss_extender":
						pic.setImageDrawable(ContextCompat.getDrawable(pic.getContext(), R.drawable.extender_illustration));
						break;
					case "mss_camera_galtalor_1":
						pic.setImageDrawable(ContextCompat.getDrawable(pic.getContext(), R.drawable.camera_illustration));
						break;
					case "mss_siren":
						pic.setImageDrawable(ContextCompat.getDrawable(pic.getContext(), R.drawable.siren_illustration));
						break;
					case "mss_outdoor_siren":
						pic.setImageDrawable(ContextCompat.getDrawable(pic.getContext(), R.drawable.ic_install_outdoor_siren));
						break;
					case "sp_outdoor_cam1":
						pic.setImageDrawable(ContextCompat.getDrawable(pic.getContext(), R.drawable.soc_illustration));
						break;
					case "mss_tag":
						pic.setImageDrawable(ContextCompat.getDrawable(pic.getContext(), R.drawable.tag_illustration));
						break;
					case "mss_remote":
						pic.setImageDrawable(ContextCompat.getDrawable(pic.getContext(), R.drawable.fob_illustration));
						break;
					case "mss_pir":
						pic.setImageDrawable(ContextCompat.getDrawable(pic.getContext(), R.drawable.pir_illustration));
						break;
					case "sp_smoke_detector":
						pic.setImageDrawable(ContextCompat.getDrawable(pic.getContext(), R.drawable.daaf_illustration));
						break;
				}
			}
		}
	}
}
