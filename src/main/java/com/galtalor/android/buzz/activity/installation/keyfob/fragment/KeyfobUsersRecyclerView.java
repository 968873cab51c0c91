/*
 * Builds the list of people a key fob can be given to and shows it in a RecyclerView. refresh
 * assembles the rows in a fixed order: the session user, the eligible site users sorted by name, a
 * new-user row, then a no-user row. Each row's view type chooses its label and which of the two
 * separators is shown. A tap maps the clicked view back to its row and reports that item to the
 * listener.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.core.dao.UserSite;
import com.galtalor.android.buzz.core.session.CurrentSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RecyclerView generator for user assignment list.
 */
public class KeyfobUsersRecyclerView {

	/**
	 * View type codes kept in Item.type_view and returned by getItemViewType; every type uses the
	 * same row layout and differs only in its text and separators.
	 */
	protected static final int VIEW_CURRENT_USER = 1;
	protected static final int VIEW_NEW_USER = 2;
	protected static final int VIEW_NO_USER = 3;
	protected static final int VIEW_USER = 4;

	/**
	 * One row of the list. The constructor always fills userId and label from the session user, so
	 * the NoUser and NewUser rows also carry the session user's id and the "me" label unless a
	 * caller overwrites them.
	 */
	protected static class Item {
		public boolean lastUser = false;
		public String label = "";
		public String userId = "";
		// Current user
		public int type_view = VIEW_CURRENT_USER;

		public Item() {
			this.userId = CurrentSession.getSessionUser().user_id;
			this.label = ApplicationBuzz.getContext().getResources().getString(R.string.addUser_me);
		}

		/**
		 * Set lastUser for the final eligible user so that its row draws the big separator instead
		 * of the small one.
		 */
		public static Item User(String userId, String userName, boolean lastUser) {
			Item item = new Item();
			item.type_view = VIEW_USER;
			item.label = userName;
			item.userId = userId;
			item.lastUser = lastUser;
			return item;
		}

		public static Item NoUser() {
			Item item = new Item();
			item.type_view = VIEW_NO_USER;
			return item;
		}

		public static Item NewUser() {
			Item item = new Item();
			item.type_view = VIEW_NEW_USER;
			return item;
		}
	}

	protected interface OnClickListener {
		void onClick(Item i);
	}

	/**
	 * Fields are filled by ButterKnife in the constructor, so they are ready before the adapter
	 * binds any data to them.
	 */
	protected static class ItemViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.text_name)
		TextView label;

		@BindView(R.id.small_separator)
		View smallSeparator;

		@BindView(R.id.big_separator)
		View bigSeparator;

		public ItemViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	protected static class KeyfobUsersAdapter extends RecyclerView.Adapter<ItemViewHolder>
			implements View.OnClickListener {

		/**
		 * Starts empty so the item count and view type lookups work before the first refresh;
		 * refresh replaces the whole array.
		 */
		private Item[] items = {};
		/**
		 * Kept so that onClick can turn a clicked row view back into an adapter position.
		 */
		private RecyclerView recyclerView;
		private KeyfobUsersRecyclerView.OnClickListener listener;

		public KeyfobUsersAdapter(RecyclerView recyclerView, KeyfobUsersRecyclerView.OnClickListener listener) {
			super();
			this.recyclerView = recyclerView;
			this.listener = listener;
		}


		@Override
		public int getItemViewType(int position) {
			return items[position].type_view;
		}

		@Override
		public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_keyfob_user_item, parent, false);
			// The adapter itself listens to every row; onClick works out which row was tapped.
			v.setOnClickListener(this);
			return new ItemViewHolder(v);
		}

		@Override
		public void onBindViewHolder(ItemViewHolder holder, int position) {
			Item item = items[position];

			// Example: the session user row shows its label with the big separator, the new-user
			// row shows the small one, and the no-user row shows neither.
			switch (getItemViewType(position)) {
				case VIEW_CURRENT_USER:
					holder.label.setText(item.label);
					holder.smallSeparator.setVisibility(View.GONE);
					holder.bigSeparator.setVisibility(View.VISIBLE);
					break;
				case VIEW_NEW_USER:
					holder.label.setText(R.string.addUser_new);
					holder.smallSeparator.setVisibility(View.VISIBLE);
					holder.bigSeparator.setVisibility(View.GONE);
					break;
				case VIEW_NO_USER:
					holder.label.setText(R.string.addUser_keyfobInstall_noUser);
					holder.smallSeparator.setVisibility(View.GONE);
					holder.bigSeparator.setVisibility(View.GONE);
					break;
				case VIEW_USER:
					holder.label.setText(item.label);
					// With eligible users A and B, A gets lastUser false and shows the small
					// separator, while B gets true and shows the big one.
					if (item.lastUser) {
						holder.smallSeparator.setVisibility(View.GONE);
						holder.bigSeparator.setVisibility(View.VISIBLE);
					} else {
						holder.smallSeparator.setVisibility(View.VISIBLE);
						holder.bigSeparator.setVisibility(View.GONE);
					}
					break;

			}
		}

		@Override
		public int getItemCount() {
			return items.length;
		}


		@Override
		public void onClick(View v) {
			// The bounds check drops any click whose position is not a valid index into items,
			// such as a negative position for a view that has none.
			int position = recyclerView.getChildPosition(v);
			if (position >= 0 && position < items.length) {
				listener.onClick(items[position]);
			}
		}

		public void refresh() {
			ArrayList<Item> list = new ArrayList<>();
			//me
			ArrayList<UserSite> eligibleUsers = getEligibleUsers(CurrentSession.getCurrentSite().users);
			KeyfobUsersRecyclerView.Item me = new KeyfobUsersRecyclerView.Item();
			list.add(me);
			//user list
			int counter = 1;
			for (UserSite eligibleUser : eligibleUsers) {
				// counter starts at 1 and equals the list size only on the last user: three
				// eligible users give lastUser false, false, true. With no eligible users no row
				// is marked last.
				list.add(KeyfobUsersRecyclerView.Item.User(eligibleUser.user_id, eligibleUser.getDisplayName(), counter == eligibleUsers.size()));
				counter += 1;
			}

			list.add(KeyfobUsersRecyclerView.Item.NewUser());
			list.add(KeyfobUsersRecyclerView.Item.NoUser());

			// The whole array is swapped and then notifyDataSetChanged redraws every row, because
			// positions can shift between refreshes.
			this.items = list.toArray(new Item[list.size()]);
			notifyDataSetChanged();
		}

		/**
		 * Get the list of users eligible to receive keyfobs :
		 * owner, admin, kid, guest roles, and enabled status
		 * @param userSites all users of site
		 * @return the same list, with only eligible members
		 */
		private static ArrayList<UserSite> getEligibleUsers(List<UserSite> userSites) {
			ArrayList<UserSite> out = new ArrayList<>();

			//sort alphabetically
			Collections.sort(userSites, UserSite.ALPHABETICAL_COMPARATOR);

			// Because the input is sorted first, out keeps alphabetical order. A user is kept only
			// if they are not the session user, are enabled, and hold at least one of the four
			// profiles.
			for (UserSite userSite : userSites) {
				// remove the current session user
				if(userSite.user_id.equals(CurrentSession.getSessionUser().user_id)) {
					continue;
				}

				// remove user disabled
				if (!userSite.isEnabled()) continue;

				//remove user not owner, admin, kid or guest
				if (
						!userSite.hasProfile("owner")
								&& !userSite.hasProfile("admin")
								&& !userSite.hasProfile("kid")
								&& !userSite.hasProfile("guest")
						) continue;


				out.add(userSite);
			}

			return out;
		}
	}



}
