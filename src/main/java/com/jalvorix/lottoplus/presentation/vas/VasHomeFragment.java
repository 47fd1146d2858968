/*
 * Builds the value-added-services home screen: a recycler of three fixed entries, plus buttons
 * that the bound MainViewModel reports as click events. Each event drives one handler here. These
 * handlers navigate to the develop screen, open the store page, open the system app-details page,
 * or show a rewarded ad whose reward stores a 30-minute quota timestamp. Tapping a list entry
 * starts VasItemActivity with that entry's action code, which the activity maps to a fragment.
 */
package com.jalvorix.lottoplus.presentation.vas;

import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.lotto.AppPreferences;
import app.ads.AdQuota;
import app.ads.RewardedAdManager;
import app.databinding.AbstractListBinding;
import app.ui.base.BaseFragment;
import app.ui.lotto.MainViewModel;
import app.ui.lotto.VasAdapter;

import com.jalvorix.lottoplus.R;
import com.jalvorix.lottoplus.repository.model.vo.Vas;

import java.util.ArrayList;
import java.util.List;


import l.g.b.e.y.AppUtils;

public class VasHomeFragment extends BaseFragment {

    /**
     * Stores the caller's list reference without copying it, then calls notifyDataSetChanged().
     */
    public static void submitList(VasAdapter adapter, List vasList) {
        adapter.vasList = vasList;
        adapter.notifyDataSetChanged();
    }

    /**
     * The Void parameter matches the observer type of reviewClickEvent, so this method can be
     * passed as a method reference in onCreateView; its value is not read.
     */
    public void openStoreReview(Void v) {
        AppUtils.logEvent(this.getContext(), "action_comment");

        String marketUrl = "https://play.google.com/store/apps/details?id=com.jalvorix.lottoplus";
        // ACTION_VIEW with an https store URL lets the system choose the store app or a browser to
        // show the listing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
        this.startActivity(intent, null);
    }

    public void openAppSettings(Void v) {
        AppUtils.logEvent(this.getContext(), "action_about");

        // Uri.fromParts builds a package: URI holding this app's package name, so the settings
        // screen opens on this app's own details page; getActivity() must return an attached
        // activity here.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", this.getActivity().getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent, null);
    }

    public final void openDevelopFragment() {
        // The action id is resolved from the NavController's current destination, so this
        // navigation expects this fragment to be that destination.
        NavHostFragment.findNavController(this).navigate(R.id.action_vasFragment_to_developFragment, null, null);
    }

    public final void requestHideAd() {
        // Logs first, then shows the rewarded ad; onHideAdRewarded runs only through the callback
        // given to RewardedAdManager, and the amount it receives is not used.
        AppUtils.logEvent(this.getContext(), "action_hide_ad");
        // show rewarded ad
        RewardedAdManager.instance.showRewardedAd(this.getActivity(), this::onHideAdRewarded);
    }

    public void onHideAdRewarded(int amount) {
        // ad show completed, save the expiry time in preference (+30 mintues)
        // quota timestamp in milis
        long timeout = System.currentTimeMillis() + (30 * 60 * 1000);
        // 30 * 60 * 1000 = 1,800,000 ms, so a reward at time T sets the quota to T + 1,800,000.
        // The same value goes to AdQuota in memory and to QUOTA_TIMESTAMP through commit(), a
        // synchronous write that finishes before the alert is shown.
        AdQuota.instance.quotaTimestamp = timeout;
        AppPreferences.instance.preferences.edit().putLong("QUOTA_TIMESTAMP", timeout)
                .commit();
        // display success message for user
        String title = this.getString(R.string.vas_hide_add_result_title);
        String message = this.getString(R.string.vas_hide_add_result_message);
        AppUtils.showAlert(this.getContext(), title, 0, message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // prepare
        AbstractListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vas,
                container, false);
        // Lets LiveData used in the layout bindings update the views while this fragment is
        // active.
        binding.setLifecycleOwner(this);
        // viewmodel
        MainViewModel viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // ViewModelProvider(this) scopes the view model to this fragment, so a rebuilt view of the
        // same fragment gets the same instance and its events.
        binding.setViewModel(viewModel);
        // Each event is observed with this view as lifecycle owner, so delivery stops once it is
        // destroyed and a rebuilt view adds no second observer.
        viewModel.developClickEvent.observe(getViewLifecycleOwner(), v -> openDevelopFragment());
        viewModel.hideAdClickEvent.observe(getViewLifecycleOwner(), v -> requestHideAd());
        viewModel.reviewClickEvent.observe(getViewLifecycleOwner(), this::openStoreReview);
        viewModel.settingsClickEvent.observe(getViewLifecycleOwner(), this::openAppSettings);
        // recycler
        VasAdapter adapter = new VasAdapter(vas -> {
            // The action codes 0, 1 and 2 set on the list below are read back by VasItemActivity
            // as EXTRA_VAS_ACTION and mapped to the auto, manual and statistic screens.
            Intent intent = new Intent(this.getActivity(), VasItemActivity.class);
            // add options
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                    this.getActivity(), null);
            intent.putExtra("EXTRA_VAS_ACTION", vas.action);
            // Passing null shared elements still yields an options bundle for the window
            // transition.
            this.startActivity(intent, options.toBundle());
        });
        // The three entries are fixed here, each with a distinct action code, and pass through a
        // local LiveData instead of the view model.
        MutableLiveData vasListData = new MutableLiveData<>();
        ArrayList<Vas> vasList = new ArrayList<>();
        Vas v1 = new Vas();
        v1.title = viewModel.resources.getString(R.string.title_vas_auto_number);
        v1.description = viewModel.resources.getString(R.string.title_vas_auto_number_description);
        v1.action = 0;
        vasList.add(v1);
        Vas v2 = new Vas();
        v2.title = viewModel.resources.getString(R.string.title_vas_manual_number);
        v2.description = viewModel.resources.getString(R.string.title_vas_manual_number_description);
        v2.action = 1;
        vasList.add(v2);
        Vas v3 = new Vas();
        v3.title = viewModel.resources.getString(R.string.title_vas_statistic_number);
        v3.description = viewModel.resources.getString(R.string.title_vas_statistic_number_description);
        v3.action = 2;
        vasList.add(v3);
        // postValue hands the list to the main thread later, and the observer below delivers it
        // only once the fragment is started, so the adapter is still empty when the view is first
        // returned.
        vasListData.postValue(vasList);
        vasListData.observe(this, (Observer<List>) vasItems ->
                        submitList(adapter, vasItems)
        );
        binding.recycler.setAdapter(adapter);
        return binding.getRoot();
    }

}
