/*
 * Runs the app's main screen inside a sliding-menu activity. onCreate attaches a presenter built
 * from the application's data manager, binds the header views, shows an EmsiqiaFragment in the
 * content area and puts a SlidingFragment in the menu area behind it. switchContent swaps the
 * content fragment, sets the header title from the items string array and shows or hides the side
 * frame, calendar button and more button for that position. The two public string stacks are
 * shared state: each fragment committed to the content area pushes its tag onto mFragmentStack,
 * and onBackPressed peeks at that tag to choose between the exit dialog and normal back
 * navigation. The presenter reports through the view callbacks, and setFatwaResponse opens a file
 * link from the response in a browser.
 */
package com.solbetec.ramadan.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.ramadan.MvpApp;
import com.solbetec.ramadan.R;
import com.solbetec.ramadan.Utilities.CheckInternet;
import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.model.ManageFileResponse;
import com.solbetec.ramadan.ui.main.EmsiqiaFragment.EmsiqiaFragment;
import com.solbetec.ramadan.ui.main.Moshaf.MoshafFragment;
import com.solbetec.ramadan.ui.main.ahkamAlsyam.AhkamAlsyamFragmet;
import com.solbetec.ramadan.ui.main.competition.CompetitionFragment;
import com.solbetec.ramadan.ui.main.contactUs.ContactUsFragment;
import com.solbetec.ramadan.ui.main.fatwa.FatwaFragment;
import com.solbetec.ramadan.ui.main.gsonRamadan.GsonRamadanFragment;
import com.solbetec.ramadan.ui.main.information.InformationFragment;
import com.solbetec.ramadan.ui.main.khawater.KhawaterFragment;
import com.solbetec.ramadan.ui.main.mobasher.MobasherFragment;
import com.solbetec.ramadan.ui.main.morsaleen.MorsaleenFragment;
import com.solbetec.ramadan.ui.main.prints.PrintsFragment;
import com.solbetec.ramadan.ui.main.quranRamadan.QuranRamadanFragment;
import com.solbetec.ramadan.ui.main.sliding.SlidingFragment;
import com.solbetec.ramadan.ui.main.taraweeh.TaraweehFragment;
import com.solbetec.ramadan.ui.main.waqafat.WaqafatFragment;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Locale;
import java.util.Stack;

public class MainActivity extends SlidingFragmentActivity implements MainMvpView {


    /**
     * Content fragment. It is read from saved state in onCreate and replaced on every
     * switchContent.
     */
    private Fragment mContent;
    MvpApp mvpApp;
    MainPresenter mMainPresenter;
    private KProgressHUD hud;
    /**
     * Tags of the fragments committed to main_fragment, each one being the fragment's toString()
     * text. This class only pushes onto it and peeks at it, so a back press looks up the most
     * recently pushed tag.
     */
    public Stack<String> mFragmentStack;
    /**
     * Section titles. switchContent clears it and leaves exactly one entry, the title of the
     * chosen position.
     */
    public Stack<String> mTitleStack;
    /**
     * URL of the last file of type 3 found in a response. It keeps its previous value when a
     * response has no entry of that type.
     */
    String moshafUrl = "";
    String mLanguage;
    /**
     * Fragment found by tag on the most recent back press that did not just close the menu.
     */
    Fragment fragment;

    @BindView(R.id.back_button)
    ImageButton mMenuButton;

    @BindView(R.id.title_text_view)
    TextView mTitleTextView;

    @BindView(R.id.more_button)
    Button mMoreButton;

    @BindView(R.id.left_frame_layout)
    FrameLayout mFrameLayout;

    @BindView(R.id.calender)
    ImageButton mCalenderButton;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both casts need the application object to be an MvpApp; any other application class
        // throws ClassCastException here.
        DataManager dataManager = ((MvpApp) getApplication()).getDataManager();
        mvpApp = ((MvpApp) getApplicationContext());
        mMainPresenter = new MainPresenter(dataManager);
        mMainPresenter.onAttach(MainActivity.this);
        setContentView(R.layout.activity_main);
        // Binding looks the views up in the inflated layout, so it must come after setContentView.
        // Before this line the @BindView fields are null.
        ButterKnife.bind(this);

        // Creates the stacks and the progress HUD. It must run before the getFragmentStack() call
        // below, or that call hits a null stack.
        initView();
        // Gives the application object these two buttons so that code outside this activity can
        // reach them.
        mvpApp.setmCalenderButton(mCalenderButton);
        mvpApp.setmMoreButton(mMoreButton);
        // Title at index 0 matches the EmsiqiaFragment shown below; position 0 in switchContent
        // also hides the side frame.
        mTitleTextView.setText(getResources().getStringArray(R.array.items)[0]);
        mFrameLayout.setVisibility(View.GONE);

        // If the layout has no menu_frame, the menu layout becomes the behind view. Otherwise an
        // empty placeholder view is used. Both branches turn sliding off, and it is turned on
        // again at the end of onCreate.
        if (findViewById(R.id.menu_frame) == null) {
            setBehindContentView(R.layout.menu_frame);
            getSlidingMenu().setSlidingEnabled(false);
            getSlidingMenu().setMode(SlidingMenu.RIGHT);
            getSlidingMenu().setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        } else {
            // add a dummy view
            View v = new View(this);
            setBehindContentView(v);
            getSlidingMenu().setSlidingEnabled(false);
            getSlidingMenu().setMode(SlidingMenu.RIGHT);
            getSlidingMenu().setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
        }

        // A content fragment saved under the key "mContent" is restored here. The fragment
        // committed below is still a fresh EmsiqiaFragment either way.
        if (savedInstanceState != null)
            mContent = getSupportFragmentManager().getFragment(savedInstanceState, "mContent");

        if (mContent == null)
            mContent = new EmsiqiaFragment();

        EmsiqiaFragment emsiqiaFragment = new EmsiqiaFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The same toString() text is used as the tag, as the back-stack name and as the pushed
        // stack entry. This is what lets onBackPressed find the fragment again with
        // findFragmentByTag.
        fragmentTransaction.replace(R.id.main_fragment, emsiqiaFragment, emsiqiaFragment + "");
        fragmentTransaction.addToBackStack(emsiqiaFragment + "");
        fragmentTransaction.commit();
        getFragmentStack().add(emsiqiaFragment + "");

        // set the Behind View Fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, new SlidingFragment()).commit();

        // Create custom Sliding menu
        SlidingMenu sm = getSlidingMenu();
        // Menu geometry and touch settings. Sliding is switched back on after the disabled state
        // set in the branch above.
        sm.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        sm.setShadowWidthRes(R.dimen.shadow_width);
        sm.setShadowDrawable(null);
        sm.setBehindScrollScale(0.25f);
        sm.setFadeDegree(0.25f);
        sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
        sm.setSlidingEnabled(true);
        setSlidingActionBarEnabled(true);
        // Replaces the 0.25 scroll scale set a few lines up; the value from this last call is the
        // one in effect.
        sm.setBehindScrollScale(0.f);
    }

    private void initView() {

        mFragmentStack = new Stack<String>();
        mTitleStack = new Stack<String>();
        // One HUD instance is created here and reused by every showProgress and hideProgress call.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    }

    /**
     * Failures are ignored here. The presenter has already hidden the progress HUD before calling
     * this.
     */
    @Override
    public void onResponseFailure(Throwable throwable) {

    }

    /**
     * position indexes R.array.items, so a value outside the array throws
     * ArrayIndexOutOfBoundsException on the next line, before anything changes. Valid positions
     * above 14 change the fragment and title but leave the header visibility as it was.
     */
    public void switchContent(final Fragment fragment, int position) {
        mTitleTextView.setText(getResources().getStringArray(R.array.items)[position]);
        mContent = fragment;

        // Resets the title stack to a single entry, the title of the new section.
        getTitleStack().clear();
        getTitleStack().add(getResources().getStringArray(R.array.items)[position]);
        // Pushed before the commit, under the same toString() text used as the tag on the next
        // lines. fragment and mContent are the same object here, so the back-stack name matches
        // the tag.
        getFragmentStack().add(mContent + "");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.main_fragment, mContent, mContent + "");
        fragmentTransaction.addToBackStack(fragment + "");
        fragmentTransaction.commit();
        // Header visibility per position. For example, 7 shows the frame and the more button and
        // hides the calendar, 13 shows only the frame, and 4 hides all three.
        switch (position) {
            case 0:
                // Position 0 hides only the frame and leaves both buttons' visibility unchanged.
                mFrameLayout.setVisibility(View.GONE);
                break;
            case 1:
                mFrameLayout.setVisibility(View.VISIBLE);
                mCalenderButton.setVisibility(View.VISIBLE);
                mMoreButton.setVisibility(View.GONE);
                break;
            case 2:
                mFrameLayout.setVisibility(View.VISIBLE);
                mCalenderButton.setVisibility(View.VISIBLE);
                mMoreButton.setVisibility(View.GONE);
                break;
            case 3:
                mFrameLayout.setVisibility(View.VISIBLE);
                mCalenderButton.setVisibility(View.VISIBLE);
                mMoreButton.setVisibility(View.GONE);
                break;
            case 4:
                mFrameLayout.setVisibility(View.GONE);
                mCalenderButton.setVisibility(View.GONE);
                mMoreButton.setVisibility(View.GONE);
                break;
            case 5:
                mFrameLayout.setVisibility(View.VISIBLE);
                mCalenderButton.setVisibility(View.VISIBLE);
                mMoreButton.setVisibility(View.GONE);
                break;
            case 6:
                mFrameLayout.setVisibility(View.GONE);
                mCalenderButton.setVisibility(View.GONE);
                mMoreButton.setVisibility(View.GONE);
                break;
            case 7:
                mFrameLayout.setVisibility(View.VISIBLE);
                mCalenderButton.setVisibility(View.GONE);
                mMoreButton.setVisibility(View.VISIBLE);
                break;
            case 8:
                mFrameLayout.setVisibility(View.GONE);
                mCalenderButton.setVisibility(View.GONE);
                mMoreButton.setVisibility(View.GONE);
                break;
            case 9:
                mFrameLayout.setVisibility(View.VISIBLE);
                mCalenderButton.setVisibility(View.VISIBLE);
                mMoreButton.setVisibility(View.GONE);
                break;
            case 10:
                mFrameLayout.setVisibility(View.VISIBLE);
                mCalenderButton.setVisibility(View.VISIBLE);
                mMoreButton.setVisibility(View.GONE);
                break;
            case 11:
                mFrameLayout.setVisibility(View.VISIBLE);
                mCalenderButton.setVisibility(View.VISIBLE);
                mMoreButton.setVisibility(View.GONE);
                break;
            case 12:
                mFrameLayout.setVisibility(View.GONE);
                mCalenderButton.setVisibility(View.GONE);
                mMoreButton.setVisibility(View.GONE);
                break;
            case 13:
                mFrameLayout.setVisibility(View.VISIBLE);
                mCalenderButton.setVisibility(View.GONE);
                mMoreButton.setVisibility(View.GONE);
                break;
            case 14:
                mFrameLayout.setVisibility(View.GONE);
                mCalenderButton.setVisibility(View.GONE);
                mMoreButton.setVisibility(View.GONE);
                break;
        }


        // Closes the sliding menu 50 ms later on this thread's looper rather than right away.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getSlidingMenu().showContent();
            }
        }, 50);

    }

    /**
     * context must be an Activity, because the positive button casts it and calls finish on it.
     * The negative button does nothing beyond the dialog's own dismissal, and setCancelable(true)
     * lets back or an outside tap dismiss it too.
     */
    public static void ShowAlertDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setMessage(R.string.do_you_want_exit);
        builder.setPositiveButton(R.string.positive,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        ((Activity) context).finish();

                    }
                });
        builder.setNegativeButton(R.string.negative,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public Stack<String> getFragmentStack() {
        return mFragmentStack;
    }

    public Stack<String> getTitleStack() {
        return mTitleStack;
    }

    @OnClick(R.id.back_button)
    void toggleMenu() {
        toggle();
    }

    // Detect when user presses back key
    @Override
    public void onBackPressed() {

        // An open menu is closed first, and the press goes no further.
        if (getSlidingMenu().isMenuShowing()) {
            super.toggle();
        } else {

            // peek throws EmptyStackException on an empty stack; onCreate pushes one tag, so the
            // stack is not empty after creation. Any of the listed section fragments on top brings
            // up the exit dialog instead of popping.
            fragment = getSupportFragmentManager().findFragmentByTag(mFragmentStack.peek());
            if (fragment instanceof AhkamAlsyamFragmet || fragment instanceof CompetitionFragment ||
                    fragment instanceof ContactUsFragment || fragment instanceof EmsiqiaFragment ||
                    fragment instanceof GsonRamadanFragment || fragment instanceof MobasherFragment ||
                    fragment instanceof MoshafFragment || fragment instanceof TaraweehFragment
                    || fragment instanceof FatwaFragment
                    || fragment instanceof PrintsFragment || fragment instanceof InformationFragment
                    || fragment instanceof WaqafatFragment || fragment instanceof QuranRamadanFragment
                    || fragment instanceof MorsaleenFragment || fragment instanceof KhawaterFragment) {
                ShowAlertDialog(MainActivity.this);
            } else {
                // A tag with no matching fragment also brings up the exit dialog. Only a found
                // fragment of an unlisted type reaches normal back handling, and the stack is not
                // popped, so its top tag stays the same afterwards.
                if (fragment == null) {
                    ShowAlertDialog(MainActivity.this);
                }
                else {
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * Sets the process default locale and updates the base context's resources to that language.
     * Views that are already inflated keep their old text.
     */
    private void chooseLang(String lang) {

        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;

        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    @Override
    public Context getcontext() {
        return MainActivity.this;
    }

    @Override
    public void showProgress() {
        hud.show();
    }

    @Override
    public void hideProgress() {
        hud.dismiss();
    }

    @Override
    public boolean checkInternet() {
        return CheckInternet.isNetwork(this);
    }

    /**
     * Only responses with status 1 are handled. The loop takes the first entry whose file type ID
     * is 3. If the file value is null, the "" + concatenation turns it into the text "null".
     */
    @Override
    public void setFatwaResponse(ManageFileResponse manageFileResponse) {

        if (manageFileResponse.getStatus() == 1) {
            for (int i = 0; i < manageFileResponse.getData().size(); i++) {
                if (manageFileResponse.getData().get(i).getFileTypeID() == 3) {
                    moshafUrl = "" + manageFileResponse.getData().get(i).getFile();
                    break;

                }
            }
            // Chrome is tried first. If it is missing, the package is cleared so that any app able
            // to view the URI can handle it. If neither start works, the exception is only
            // printed.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(moshafUrl));
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            browserIntent.setPackage("com.android.chrome");
            try {
                startActivity(browserIntent);
            } catch (ActivityNotFoundException ex) {
                // Chrome browser presumably not installed so allow user to choose instead
                browserIntent.setPackage(null);
                // With no app at all that can view the URL (or an empty one), nothing opens.
                try {
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException none) {
                    none.printStackTrace();
                }

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each fragment in the support manager, the menu fragment included, receives every result,
        // whichever fragment started the request.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
