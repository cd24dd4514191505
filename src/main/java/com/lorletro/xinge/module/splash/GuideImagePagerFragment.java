/*
 * Shows one guide page: it inflates an image layout once and sets the image from the integer
 * resource id passed in the fragment arguments under "res".
 */
package com.lorletro.xinge.module.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorletro.xinge.base.BaseViewBindFragment;
import com.lorletro.xinge.databinding.FragmentGuideImagePagerBinding;

/**
 * 引导页的一页：显示参数 "res" 给出的图片
 */
public class GuideImagePagerFragment extends BaseViewBindFragment {

    private FragmentGuideImagePagerBinding binding;

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept across calls, so a later call returns the same root instead of
        // inflating again.
        if (binding == null) {
            binding = FragmentGuideImagePagerBinding.inflate(inflater, container, false);
        }
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // With no arguments the image keeps the layout's own source. A bundle without "res" makes
        // getInt return its default of 0.
        if (arguments != null) {
            binding.ivGuide.setImageResource(arguments.getInt("res"));
        }
    }
}
