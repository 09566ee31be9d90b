/*
 * Shows a detail screen driven by two string extras, an input value and a level. onCreate
 * normalises both, inflates the layout, then calls bindViews, applyStyles, bindListeners and
 * renderInfo in that order, because the later calls use the views and adapters that bindViews
 * stores in fields. renderInfo fills the texts and asks HomeViewModel for two lists, which flow
 * into updateHeader and updateSecondaryList. Clicking a primary item swaps the root background
 * through applyBackground.
 */
package seaport.tokomak.sewerman.officers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldemex.beach.leisurely.merge.R;

import util.IntParser;
import util.ResourceHelper;

import adapter.PrimaryAdapter;
import adapter.SecondaryAdapter;

import viewmodel.HomeViewModel;

import model.Banner;

import app.pricing.PricingHelper;

import decoder.StringDecoder;

import base.BaseActivity;

import java.util.List;

public class HomeActivity extends BaseActivity {

    public TextView scoreText;

    public TextView nameText;

    public TextView levelText;

    public TextView summaryText;

    public TextView ratingText;

    public TextView locationText;

    public RelativeLayout rootLayout;

    public RecyclerView primaryRecycler;

    public RecyclerView secondaryRecycler;

    public PrimaryAdapter primaryAdapter;

    public SecondaryAdapter secondaryAdapter;

    public HomeViewModel viewModel;

    /**
     * Derived in onCreate: parsed, truncated, divided by ten, then incremented, so a raw value of
     * 35 gives 4.
     */
    public int level;

    /**
     * Kept as the raw string; renderInfo shows it after the price label and parses it again for
     * the score.
     */
    public String inputValue = "";

    /**
     * Passes both strings as extras under keys from StringDecoder.decrypt, which onCreate reads
     * back; NEW_TASK lets a non-activity context start it.
     */
    public static void start(Context context, String input, String levelValue) {
        Intent starter = new Intent(context, HomeActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra(StringDecoder.decrypt("", ""), input);
        starter.putExtra(StringDecoder.decrypt("", ""), levelValue);
        context.startActivity(starter);
    }

    /**
     * 绑定界面组件.
     */
    public final void bindViews() {
        // Must run after setContentView, since each lookup searches the inflated layout.
        rootLayout = findViewById(R.id.eEbacLGHv);
        scoreText = findViewById(R.id.bAbovOLCe);
        nameText = findViewById(R.id.eEyeElCR);
        levelText = findViewById(R.id.egRyeLLLMMV);
        summaryText = findViewById(R.id.eaVlgecrVO);
        ratingText = findViewById(R.id.evoeCbMe);
        locationText = findViewById(R.id.bgGbeloLAcR);
        primaryRecycler = findViewById(R.id.eVmMMAVebygEL);
        // Each list gets a vertical linear layout and a new adapter kept in a field for the update
        // methods and bindListeners.
        primaryRecycler.setLayoutManager(new LinearLayoutManager(this));
        primaryAdapter = new PrimaryAdapter();
        primaryRecycler.setAdapter(primaryAdapter);

        secondaryRecycler = findViewById(R.id.eaBmLcVeVMLRY);
        secondaryRecycler.setLayoutManager(new LinearLayoutManager(this));
        secondaryAdapter = new SecondaryAdapter();
        secondaryRecycler.setAdapter(secondaryAdapter);
    }

    /**
     * Uses the first banner's image as the root background, so the list must hold at least one
     * Banner; on an empty list get(0) throws.
     */
    public final void updateHeader(List banners) {
        primaryAdapter.setItems(banners);
        rootLayout.setBackground(
                ResourceHelper.getDrawable(this, ((Banner) banners.get(0)).getImageId()));
    }

    public final void updateSecondaryList(List categories) {
        secondaryAdapter.setItems(categories);
    }

    /**
     * 渲染页面信息.
     */
    public final void renderInfo(int number, String name, String score) {

        nameText.setText(PricingHelper.getLabel() + inputValue);
        levelText.setText(StringDecoder.decrypt("", "") + level);
        summaryText.setText(ResourceHelper.getString(
                this,
                R.string.eLloAElHbCAEh,
                StringDecoder.decrypt("", "") + level,
                PricingHelper.getScaleLabel(level)
        ));
        ratingText.setText(PricingHelper.getScaleLabel(level));
        locationText.setText(ResourceHelper.getString(
                this,
                R.string.eLAbHLMy,
                PricingHelper.getLabel() +
                        PricingHelper.getOptions(true).get(0)
        ));
        // Score depends on level and inputValue, so onCreate must set both before this runs.
        scoreText.setText(PricingHelper.getLabel() +
                PricingHelper.scaleAmount(level, IntParser.parseDouble(inputValue)));
        // Observers are attached before the two load calls so the delivered lists reach
        // updateHeader and updateSecondaryList.
        viewModel = getViewModel(HomeViewModel.class);
        viewModel.primaryItems.observe(this, data -> updateHeader(data));
        viewModel.secondaryItems.observe(this, data -> updateSecondaryList(data));
        viewModel.loadPrimary();
        viewModel.loadSecondary();
    }

    /**
     * 绑定控件监听.
     */
    public final void bindListeners(int data) {
        findViewById(R.id.elaAMlvc).setOnClickListener(v -> onBackClick(v));
        findViewById(R.id.elLeRYgOL).setOnClickListener(v -> onShareClick(v));

        // Needs bindViews first, since primaryAdapter is null until then; an item click passes a
        // drawable resource id.
        primaryAdapter.setOnItemClickListener(id -> applyBackground(id));
    }

    /**
     * 应用样式.
     */
    public final void applyStyles(String query, int id) {

        // Sets fixed drawables and texts; nothing here depends on level or the lists.
        findViewById(R.id.evLrLALRVAAbM)
                .setBackground(ResourceHelper.getDrawable(this, R.mipmap.bYhvELCbLhcc));
        findViewById(R.id.egvHhHyL)
                .setBackground(ResourceHelper.getDrawable(this, R.mipmap.eAvLearooRLE));
        findViewById(R.id.eyLElEybleA)
                .setBackground(ResourceHelper.getDrawable(this, R.mipmap.egRyeLLLMMV));
        findViewById(R.id.elaAMlvc)
                .setBackground(ResourceHelper.getDrawable(this, R.mipmap.eLbOEAVcmHAY));

        findViewById(R.id.bELLCoLvALOEe)
                .setBackground(ResourceHelper.getDrawable(this, R.mipmap.bebAarMBbB));
        findViewById(R.id.eblMRegC)
                .setBackground(ResourceHelper.getDrawable(this, R.mipmap.bCahRLAEM));

        ((TextView) findViewById(R.id.ebHMYeob)).setText(ResourceHelper.getString(
                this,
                R.string.eGbALcCOcl)
        );
        ((TextView) findViewById(R.id.bbEErEbLBmeLC)).setText(ResourceHelper.getString(
                this,
                R.string.eblMRegC)
        );

        TextView titleText = findViewById(R.id.baMCEcCYRB);
        titleText.setText(ResourceHelper.getString(this, R.string.eGbALcCOcl));
        titleText.setBackground(ResourceHelper.getDrawable(this, R.mipmap.byGaeoLeOaLe));

        ((TextView) findViewById(R.id.eAvLearooRLE)).setText(ResourceHelper.getString(
                this,
                R.string.eLbOEAVcmHAY)
        );
    }

    /**
     * 点击分享按钮.
     *
     * @param view 视图对象
     */
    public final void onShareClick(View view) {
        // Shares the same location string that renderInfo shows, rebuilt from PricingHelper on
        // each click.
        share(ResourceHelper.getString(this,
                R.string.eLAbHLMy,
                PricingHelper.getLabel() + PricingHelper.getOptions(true).get(0)));
    }

    /**
     * 点击返回按钮.
     *
     * @param view 视图对象
     */
    public final void onBackClick(View view) {
        finish();
    }

    /**
     * 应用背景图色或背景资源图片.
     *
     * @param data 资源 ID
     */
    public final void applyBackground(int data) {
        // Overwrites the background that updateHeader set from the first banner.
        rootLayout.setBackground(ResourceHelper.getDrawable(this, data));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an intent both fields keep their defaults, so level ends up 1.
        if (getIntent() != null) {
            inputValue = getIntent().getStringExtra(StringDecoder.decrypt("", ""));
            // For an extra of "35" this gives 35, then 3 after the division below.
            level = (int) IntParser.parseDouble(
                    getIntent().getStringExtra(StringDecoder.decrypt("", "")));
            level = level / 10;
        }
        // Runs in both branches, turning 3 into 4.
        level++;
        setContentView(R.layout.baMLEBBEEab);
        bindViews();
        applyStyles(StringDecoder.decrypt("", ""), 299570);
        bindListeners(817937);
        renderInfo(878173, StringDecoder.decrypt("", ""), StringDecoder.decrypt("", ""));
    }
}
