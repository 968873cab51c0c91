/*
 * Shows the result of a successful fob pairing and ends the installation when done is tapped. The
 * texts depend on the arguments. With a user id, the screen names that site user and shows their
 * photo, choosing the new-user or existing-user wording by KEY_NEW_USER. Without a user id, it
 * hides the photo area and, if a fob name was given, shows that name in quotes after the no-user
 * subtitle.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.ProfileHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.DeviceSiteList;
import com.galtalor.android.buzz.core.dao.UserSite;
import com.galtalor.android.buzz.core.helper.InstallationManager;
import com.galtalor.android.buzz.core.session.CurrentSession;

public class Step4SuccessKeyFobFragment extends AbstractInstallationFragment {

  /**
   * The "fob_name" value is also written literally in KeyFobLabelRetryCallback; renaming it here
   * breaks that screen's text.
   */
  public static final String KEY_FOB_NAME = "fob_name";
  /**
   * Any non-empty value selects the new-user wording; the content itself is not read.
   */
  public static final String KEY_NEW_USER = "new_user";
  /**
   * Id of a user on the current site; a missing or empty value takes the no-user path.
   */
  public static final String KEY_USER_ID = "user_id";
  @BindView(R.id.fob_name)
  TextView mFobName;
  @BindView(R.id.fob_assign)
  TextView mFobAssign;
  @BindView(R.id.pic_user)
  ImageView mFobUserPic;
  @BindView(R.id.user_pic_container)
  ViewGroup mFobUserPicContainer;

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_install_fob_step4, container, false);
    ButterKnife.bind(this, view);
    setUpToolbar(false, false, false, true);
    String userId = null;
    if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString(KEY_USER_ID))) {
      userId = getArguments().getString(KEY_USER_ID);
    }
    if (TextUtils.isEmpty(userId)) {
      mFobUserPicContainer.setVisibility(View.GONE);
      // If no fob name was passed either, the name and assignment views keep the text from the
      // layout.
      if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString(KEY_FOB_NAME))) {
        String name = getArguments().getString(KEY_FOB_NAME);
        if (!TextUtils.isEmpty(name)) {
          // Example: the fob name Hall gives the subtitle text, a space, then Hall wrapped in
          // double quotes.
          name = getActivity().getResources()
              .getString(R.string.addUser_keyfobInstall_keyfobPaired_noUser_subtitle) + " \"" + name + "\"";
          mFobName.setText(name);
          mFobAssign.setText(
              getActivity().getResources().getString(R.string.addUser_keyfobInstall_keyfobPaired_noUser_text));
        }
      }
    } else {
      UserSite userSite = CurrentSession.getCurrentSite().getUserSite(userId);
      String userName = userSite.getDisplayName();
      // Each {{User.Name}} placeholder in the chosen templates is replaced by the user's display
      // name.
      mFobName.setText(getActivity().getResources()
          .getString(R.string.addUser_keyfobInstall_keyfobPaired_user_subtitle)
          .replace("{{User.Name}}", userName));
      if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString(KEY_NEW_USER))) {
        mFobAssign.setText(getActivity().getResources()
            .getString(R.string.addUser_keyfobInstall_keyfobPaired_newUser_text)
            .replace("{{User.Name}}", userName));
      } else {
        mFobAssign.setText(getActivity().getResources()
            .getString(R.string.addUser_keyfobInstall_keyfobPaired_user_text)
            .replace("{{User.Name}}", userName));
      }
      // Loads the user's photo into the image view, whose container stays visible on this path.
      ProfileHelper.loadPhoto(getActivity(), mFobUserPic, userSite);
    }
    return view;
  }

  @OnClick(R.id.btn_done)
  @Override
  protected void button_done() {
    // The site device list is requested before leaving. exitSuccessEvent runs only once that
    // request finishes, and the progress dialog covers the wait.
    super.button_done();
    final Step4SuccessKeyFobFragment fragment = this;
    DialogHelper.displayProgressDialog(getActivity());
    ApplicationBuzz.getApiClient()
        .getDevicesSite(CurrentSession.getCurrentSite().site_id, new ApiCallback<DeviceSiteList>(this) {
        @Override
        public void onFinishSafe() {
          DialogHelper.dismissProgressDialog();
          fragment.getInstallationActivity().exitSuccessEvent();
        }
      }, 0);
  }

  @Override
  public boolean shouldGoBackOnUserRequest() {
    // Back is refused on the result screen.
    return false;
  }

  @Override
  public boolean shouldFinishToDashboard() {
    // Dashboard return follows the installation manager's keyfob first-screen flag.
    return InstallationManager.getInstance().getKeyfobDisplayFirstScreen();
  }
}
