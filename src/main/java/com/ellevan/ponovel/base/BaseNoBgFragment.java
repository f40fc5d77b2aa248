/*
 * Swaps the frame layout that BaseFragment inflates for fragment_base_no_bg, then hands its
 * container and stubs to the same attach step, so loading, error and empty states behave as in
 * BaseFragment.
 */
package com.ellevan.ponovel.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;

import com.ellevan.ponovel.databinding.FragmentBaseNoBgBinding;

/**
 * BaseFragment over fragment_base_no_bg, whose frame has no background of its own.
 */
public abstract class BaseNoBgFragment<VM extends AndroidViewModel, SV extends ViewDataBinding> extends BaseFragment<VM, SV> {

    @Override
    View inflateBase(LayoutInflater inflater, ViewGroup parent) {
        FragmentBaseNoBgBinding base = FragmentBaseNoBgBinding.inflate(inflater, parent, false);
        // The new frame must provide the same container and stub bindings that attach expects.
        attach(inflater, base.container, base.vsLoading, base.vsErrorRefresh, base.vsEmpty);
        return base.getRoot();
    }
}
