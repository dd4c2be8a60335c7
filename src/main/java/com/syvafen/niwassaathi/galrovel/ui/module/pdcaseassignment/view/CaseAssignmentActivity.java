/*
 * Shows the pending PD cases for a branch picked from a dropdown and lets the user assign checked
 * cases to themselves. onCreate builds the view binding, the local store and the view model, then
 * attaches LiveData observers and wires the widgets. Choosing a branch, pulling to refresh or
 * opening the screen asks the view model to select a branch. The returned list comes back through
 * showCaseList, which first deletes each listed lead from local storage and then rebuilds the
 * RecyclerView. The hitapi flag read from the launching intent decides back navigation and is
 * handed on to MasterSyncActivity.
 */
package com.syvafen.niwassaathi.galrovel.ui.module.pdcaseassignment.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.LocationMapFragment;
import app.binding.CaseAssignmentBinding;
import app.caseassignment.CaseAssignmentViewModel;
import app.caseassignment.CaseAssignmentViewModelFactory;
import app.crypto.AesCipher;
import app.storage.LocalDataStore;
import app.util.AppUtils;
import app.util.AppUtils.AppHelper;
import model.Branch;
import caseassignment.CaseAssignmentAdapter;
import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;
import com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view.MasterSyncActivity;
import velvavan.VelvaVanData;

import java.util.ArrayList;

public final class CaseAssignmentActivity extends LocationActivity
{
    /**
     * Read from the "hitapi" intent extra and left at 0 when that extra is absent. A value of 0
     * makes back go to MasterSyncActivity instead of finishing.
     */
    private int hitApiFlag;

    /**
     * Stays null until replaceFragment is called with the "MapviewFragment" tag, so onBackPressed
     * checks the field before calling the throwing getter.
     */
    public Fragment mapviewFragment;
    public CaseAssignmentAdapter caseAssignmentAdapter;
    public FragmentManager fragmentManagerHolder;
    /**
     * The fragment that replaceFragment adds or swaps in. It is only assigned here for the map
     * tag, so any other tag needs this set beforehand or the getter throws.
     */
    public Fragment replacingFragment;

    public LocalDataStore commonRepository;
    public CaseAssignmentBinding caseAssignmentBinding;
    public CaseAssignmentViewModel caseAssignmentViewModel;
    /**
     * Id of the chosen branch, taken from caseList at the spinner position. It is 0 until the
     * first spinner selection.
     */
    private int selectedCaseId;

    /**
     * Tag of the most recent transaction that replaceFragment began.
     */
    private String currentTag = "";
    /**
     * Kept in the same order as the spinner's name list, so a spinner position indexes straight
     * into it.
     */
    private ArrayList<Branch> caseList = new ArrayList<>();

    /**
     * Requests the list for selectedCaseId when a network is available. It then observes the case
     * list and the error message, whatever the network state. The observers only deliver once the
     * activity is started, so they see the views that setupViews wires afterwards.
     */
    private void loadCases()
    {
        if (AppUtils.helper.isNetworkAvailable(this))
        {

                // Called from onCreate before any spinner selection, so the id passed here is the
                // default 0.
                getCaseAssignmentViewModel().selectBranch(selectedCaseId);
        } else
        {
            AppUtils.helper.showToast(this, getNoInternetMessage(), 0);
        }
                // The list and message observers are attached whether or not the network was up
                // when the activity was created.
                getCaseAssignmentViewModel().getCaseAssignmentsLive().observe(this, list -> {
                    if (list != null) {
                        showCaseList(list);
                    }
                });

                // Show the returned message, then open the master sync screen
                getCaseAssignmentViewModel().getErrorMessageLive().observe(this, message -> {
                    // A null message is ignored, so only a real message shows a toast and leaves
                    // for the sync screen.
                    if (message != null) {
                        AppHelper appUtils = AppUtils.helper;
                        appUtils.showToast(this, message, 0);
                        Intent intent1 = new Intent(this.getApplicationContext(), MasterSyncActivity.class);
                        // Forwards the same flag this screen received, so the sync screen sees the
                        // original value.
                        intent1.putExtra("hitapi", hitApiFlag);
                        startActivity(intent1);
                    }
                });

    }

    /**
     * Reads the hitapi flag, fills the branch spinner and attaches the listeners for refresh,
     * search, select-all and assign.
     */
    private void setupViews() {
        Intent intent1 = this.getIntent();
        if (intent1.hasExtra("hitapi")) {
            AppHelper appUtils = AppUtils.helper;
            appUtils.logDebug("HitApi Activity " + intent1.getIntExtra("hitapi", 0));
            // getIntExtra falls back to 0, matching the field's default when no extra was sent.
            hitApiFlag = intent1.getIntExtra("hitapi", 0);
        }
        AppHelper appUtils = AppUtils.helper;
        appUtils.logDebug("Case Asso=ignment Flag " + hitApiFlag);

        // Each Branch's name becomes the spinner entry at the same index. For example, the third
        // branch's name sits at position 2.
        caseList = appUtils.loadDropdownItems();
        ArrayList<String> caseListInString = new ArrayList<>();
        int i = 0;
        int length = caseList.size();
        for ( ; i < length; i++) {
            caseListInString.add(caseList.get(i).getName());
        }
        ArrayAdapter<String> adapterField = new ArrayAdapter<>(this, R.layout.spinner_tv, caseListInString);
        getBinding().locationSpinner.setAdapter(adapterField);
        getBinding().locationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getBinding().locationEt.setText(getBinding().locationSpinner.getSelectedItem().toString());
                // Position maps to caseList because the adapter was built from caseList in order.
                // Picking position 2 loads the third branch's id.
                selectedCaseId = caseList.get(position).getId();
            // Any new selection reloads the cases for the new id, or shows the no-internet
            // message.
            if (AppUtils.helper.isNetworkAvailable(CaseAssignmentActivity.this))
            {
                getCaseAssignmentViewModel().selectBranch(selectedCaseId);

            } else {
                AppUtils.helper.showToast(CaseAssignmentActivity.this, getNoInternetMessage(), 0);
            }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The text field only mirrors the spinner. Tapping it opens the spinner's dropdown.
        getBinding().locationEt.setOnClickListener(view -> getBinding().locationSpinner.performClick()
        );
        getBinding().swipeRefreshLayout.setOnRefreshListener(() -> {
            if (AppUtils.helper.isNetworkAvailable(this))
            {
                // The spinner is kept running until showCaseList sees isRefreshing and stops it.
                getBinding().swipeRefreshLayout.setRefreshing(true);
                getCaseAssignmentViewModel().selectBranch(selectedCaseId);
            } else
            {
                // Without a network no request is made, so the spinner is stopped here or it would
                // keep running.
                getBinding().swipeRefreshLayout.setRefreshing(false);

                AppUtils.helper.showToast(this, "No Internet Connection!!", 0);
            }
        });
        getBinding().tiedtSearchby.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke with the full current text, including an empty string
                // after clearing.
                caseAssignmentViewModel.filterCases(String.valueOf(s));

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Fires only when the checked state actually changes. That includes showCaseList resetting
        // the box to unchecked, which then calls checkAll(false).
        getBinding().cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppUtils.helper.logDebug("Checkk Alll " + isChecked);
            caseAssignmentViewModel.checkAll(isChecked);
        });
        // Checks run in order: network, then location services, then a non-empty case list, then
        // at least one checked case. The first check that fails shows its toast and stops.
        getBinding().tvAssigntome.setOnClickListener(view -> {
            String num = "";
            if (AppUtils.helper.isNetworkAvailable(this))
            {
                if (!AppUtils.helper.isLocationEnabled(this))
                {
                    num = "Enable Location";
                    AppUtils.helper.showToast(this, num, 1);
                } else
                {

                    AppUtils.helper.logDebug("Case Asso=ignment Flag 2" + hitApiFlag);
                    if (caseAssignmentViewModel.getCaseAssignments().size() > 0)
                    {
                        if (caseAssignmentViewModel.isAnyChecked())
                        {
                                // The prompt quotes countChecked, so checking three cases shows
                                // "assign this 3 loan application". The dialog also receives the
                                // current branch id.
                                caseAssignmentViewModel

                                        .showConfirmDialog("Are you sure you want to assign this " + caseAssignmentViewModel.countChecked() + " loan application to yourself ?", selectedCaseId);
                        } else
                        {
                            num = "Please select at least one PD Case";
                            AppUtils.helper.showToast(this, num, 1);
                        }
                    } else
                    {
                        num = "No case found";
                        AppUtils.helper.showToast(this, num, 0);
                    }
                }
            } else
            {
                num = "No internet connection";
                AppUtils.helper.showToast(this, num, 0);
            }
        });
    }

    /**
     * Builds the factory with a new AesCipher and this activity, then gets the view model through
     * ViewModelProvider.
     */
    private void initViewModel() {
        AesCipher cipher = new AesCipher();
        CaseAssignmentViewModelFactory factory =
                new CaseAssignmentViewModelFactory(this, cipher, this);

        // ViewModelProvider keeps one instance per activity across configuration changes. The
        // factory only runs when no instance exists yet.
        ViewModelProvider provider = new ViewModelProvider(this, factory);
        setCaseAssignmentViewModel(provider.get(CaseAssignmentViewModel.class));
    }

    /**
     * Adds or replaces the fragment in R.id.fragment_container under the given tag. If a fragment
     * with that tag already exists, it pops one back-stack entry and does nothing else.
     */
    public final void replaceFragment(
            String Tag,
            String addReplace,
            boolean addTobackStack,
            Bundle obj)
    {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        setFragmentManagerHolder(supportFragmentManager);

            Fragment fragment = getFragmentManagerHolder().findFragmentByTag(Tag);
        if (fragment == null) {
            if ("MapviewFragment".equals(Tag)) {
                // Clear the back stack before showing the map
                getFragmentManagerHolder().popBackStack((String) null, 1);
                // Only this tag creates a fragment here. Other tags reuse whatever
                // replacingFragment already holds.
                setMapviewFragment(new LocationMapFragment());
                setReplacingFragment(getMapviewFragment());
            }

            FragmentTransaction fragmentTransaction = getFragmentManagerHolder().beginTransaction();
            // Every tag except "MainLogin" gets the push slide animations.
            if (!"MainLogin".equals(Tag)) {
                fragmentTransaction.setCustomAnimations(

                    R.anim.push_right_in, R.anim.push_right_out,
                    R.anim.push_left_in, R.anim.push_left_out);
            }

            // A null bundle leaves the fragment's existing arguments as they are.
            if (obj != null) {
                Fragment replacing = getReplacingFragment();
                replacing.setArguments(obj);
            }

            this.currentTag = Tag;
            // Only the exact string "Add" adds on top. Any other value, including null, replaces
            // the current fragment.
            if ("Add".equals(addReplace)) {
                Fragment replacing = getReplacingFragment();
                fragmentTransaction.add(R.id.fragment_container, replacing, Tag);
            } else {
                Fragment replacing = getReplacingFragment();
                fragmentTransaction.replace(R.id.fragment_container, replacing, Tag);
            }

            // When this is false, back cannot undo this transaction.
            if (addTobackStack) {
                fragmentTransaction.addToBackStack(Tag);
            }

            fragmentTransaction.commit();
        } else {
            // The tag is already present, so back-stack navigation is used instead of creating a
            // second copy.
            getFragmentManagerHolder().popBackStack();
            AppHelper appUtils = AppUtils.helper;
            appUtils.logDebug("Go to else");
        }
    }

    public final int getSelectedCaseId()
    {
        return this.selectedCaseId;
    }

    public final ArrayList<Branch> getCaseList()
    {
        return this.caseList;
    }

    /**
     * This getter and the ones below throw IllegalStateException when the field is still null,
     * instead of returning null.
     */
    public final CaseAssignmentAdapter getCaseAdapter()
    {
        CaseAssignmentAdapter adapter = this.caseAssignmentAdapter;
        if(adapter != null)
        {
            return adapter;
        } else {
            throw new IllegalStateException("caseAssignmentAdapter has not been initialized");
        }
    }

    public final CaseAssignmentViewModel getCaseAssignmentViewModel()
    {
        CaseAssignmentViewModel viewModel = this.caseAssignmentViewModel;
        if(viewModel != null)
        {
            return viewModel;
        } else {
            throw new IllegalStateException("caseAssignmentViewModel has not been initialized");
        }
    }

    public final CaseAssignmentBinding getBinding()
    {
        CaseAssignmentBinding binding = this.caseAssignmentBinding;
        if(binding != null)
        {
            return binding;
        } else {
            throw new IllegalStateException("caseassignmentBinding has not been initialized");
        }
    }

    public final LocalDataStore getCommonRepository()
    {
        LocalDataStore repository = this.commonRepository;
        if(repository != null)
        {
            return repository;
        } else {
            throw new IllegalStateException("commonRepository has not been initialized");
        }
    }


    public final FragmentManager getFragmentManagerHolder() {
        FragmentManager fragmentManager = this.fragmentManagerHolder;
        if (fragmentManager != null) {
            return fragmentManager;
        } else {
            throw new IllegalStateException("fragmentManager has not been initialized");
        }
    }

    public final Fragment getMapviewFragment() {
        Fragment fragment = this.mapviewFragment;
        if (fragment != null) {
            return fragment;
        } else {
            throw new IllegalStateException("Mapview has not been initialized");
        }
    }

    public final Fragment getReplacingFragment() {
        Fragment fragment = this.replacingFragment;
        if (fragment != null) {
            return fragment;
        } else {
            throw new IllegalStateException("replacingFragment has not been initialized");
        }
    }

    /**
     * Called by the list observer with a non-null list. It clears select-all, deletes each listed
     * lead locally, stops refreshing and then shows the list or the empty view.
     */
    public final void showCaseList(ArrayList<VelvaVanData> caseAssignmentArraylist)
    {
        // Resets select-all because the adapter below is rebuilt from fresh data.
        getBinding().cbSelectAll.setChecked(false);
        int i = 0;
        int size = caseAssignmentArraylist.size();

        // Every lead returned is removed from local storage before the list is shown. An empty
        // list removes nothing.
        while(i < size)
        {
            LocalDataStore repository = getCommonRepository();
            // The loan number must parse as an int; for example, "1042" deletes record 1042. A
            // non-numeric value makes parseInt throw NumberFormatException.
            int leadId = Integer.parseInt(caseAssignmentArraylist.get(i).getLoanNo());
            repository.deleteRecordByNumber(leadId);
            ++i;
        }

        if (getBinding().swipeRefreshLayout.isRefreshing()) {
            getBinding().swipeRefreshLayout.setRefreshing(false);
        }

        // A new adapter is built on every update, bound to the same view model so checks and
        // filtering go through it.
        if (caseAssignmentArraylist.size() > 0) {
            getBinding().rvCaselist.setLayoutManager(new LinearLayoutManager(this));
            setCaseAdapter(new CaseAssignmentAdapter(this, caseAssignmentArraylist, getCaseAssignmentViewModel()));
            getBinding().rvCaselist.setAdapter(getCaseAdapter());
            // 8 and 0 are View.GONE and View.VISIBLE, so exactly one of the list and the no-data
            // text is shown.
            getBinding().tvNoDataFound.setVisibility(8);
            getBinding().rvCaselist.setVisibility(0);
        } else {
            getBinding().rvCaselist.setVisibility(8);
            getBinding().tvNoDataFound.setVisibility(0);
        }
    }

    public final void setSelectedCaseId(int selectedCaseId)
    {
        this.selectedCaseId = selectedCaseId;
    }

    public final void setCaseAdapter(CaseAssignmentAdapter caseAssignmentAdapter)
    {
        this.caseAssignmentAdapter = caseAssignmentAdapter;
    }

    public final void setCaseAssignmentViewModel(CaseAssignmentViewModel caseAssignmentViewModel)
    {
        this.caseAssignmentViewModel = caseAssignmentViewModel;
    }

    public final void setBinding(CaseAssignmentBinding binding)
    {
        this.caseAssignmentBinding = binding;
    }

    public final void setCommonRepository(LocalDataStore commonRepository)
    {
        this.commonRepository = commonRepository;
    }

    public final void setFragmentManagerHolder(FragmentManager fragmentManager) {
        this.fragmentManagerHolder = fragmentManager;
    }

    public final void setMapviewFragment(Fragment mapviewFragment) {
        this.mapviewFragment = mapviewFragment;
    }

    public final void setReplacingFragment(Fragment replacingFragment) {
        this.replacingFragment = replacingFragment;
    }

    /**
     * The back action does not call super; every branch decides its own navigation.
     */
    @Override
    public void onBackPressed()
    {
        // With flag 0, back opens MasterSyncActivity and leaves this activity on the stack.
        // Offline, it only shows a toast and stays.
        if (hitApiFlag == 0) {
            AppHelper appUtils = AppUtils.helper;
            if (appUtils.isNetworkAvailable(this)) {
                Intent intent = new Intent(this, MasterSyncActivity.class);
                intent.putExtra("hitapi", hitApiFlag);
                startActivity(intent);
            } else {
                appUtils.showToast(this, getNoInternetMessage(), 0);
            }
        } else if (mapviewFragment != null && getMapviewFragment().isVisible()) {
            getFragmentManagerHolder().popBackStack();
        } else {
            finish();
            AppUtils.helper.slideInLeft(this);
        }
    }

    /**
     * The order matters: the binding and repository must be set before loadCases, since the
     * observers use getBinding and getCommonRepository. The view model must exist before loadCases
     * and setupViews call it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        CaseAssignmentBinding binding = CaseAssignmentBinding.inflate(getLayoutInflater());
        setBinding(binding);
        setContentView(getBinding().getRoot());
        setStatusBarColors(R.color.background_gray_blue);
        setCommonRepository(new LocalDataStore(this));
        initViewModel();

            loadCases();

        setupViews();
    }
}
