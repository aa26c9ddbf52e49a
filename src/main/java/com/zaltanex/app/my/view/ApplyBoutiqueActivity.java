/*
 * Runs a three-page franchise shop application in a pager whose pages are three fragments. Step
 * indicators sit above it: cb2, iv2 and cbContent2 for the second step, and cb3, iv3 and
 * cbContent3 for the third. On start it builds the pager and asks the presenter for the shop's
 * existing info. When showUpdateData gets a known audit state, it jumps to the last page, marks
 * both steps done, and notifies a registered ICallBackBoutique when the status is 2. Back presses,
 * from the key or the title's left view, step from the second page to the first and otherwise
 * close the screen.
 */
package com.zaltanex.app.my.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.customview.NoScrollViewPager;
import com.zaltanex.app.my.adapter.ApplyServicePagerAdapter;
import com.zaltanex.app.my.bean.ApplyBoutiqueBean;
import com.zaltanex.app.my.fragment.applyboutique.ApplyBoutiqueOneFragment;
import com.zaltanex.app.my.fragment.applyboutique.ApplyBoutiqueThreeFragment;
import com.zaltanex.app.my.fragment.applyboutique.ApplyBoutiqueTwoFragment;
import com.zaltanex.app.my.interfaceimpl.ICallBackBoutique;
import com.zaltanex.app.my.model.ApplyBoutiqueContract;
import com.zaltanex.app.my.presenter.ApplyBoutiquePresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class ApplyBoutiqueActivity extends BasePresenterTitleActivity<ApplyBoutiquePresenterImpl>
  implements ApplyBoutiqueContract.View
{
  public CheckBox cb2;

  public CheckBox cb3;
  CheckBox cbContent1;
  public CheckBox cbContent2;
  public CheckBox cbContent3;
  /**
   * Set only by showUpdateData, and only when the returned status is 2. It is public so other
   * classes can read it after the callback fires.
   */
  public ApplyBoutiqueBean.DataBean dataBean;
  private List<Fragment> fragmentList;
  /**
   * A single listener slot: a later setCallBackBoutique replaces the earlier one, and null turns
   * the notification off.
   */
  private ICallBackBoutique iCallBackBoutique;
  public ImageView iv2;
  public ImageView iv3;
  /**
   * Text describing the audit outcome, filled in by showUpdateData. It stays null if
   * merchants_audit is none of 0, 1 or 2.
   */
  public String resultData;
  private ApplyServicePagerAdapter servicePagerAdapter;
  public NoScrollViewPager vpServiceContent;

  public void setCallBackBoutique(ICallBackBoutique iCallBackBoutique)
  {
    this.iCallBackBoutique = iCallBackBoutique;
  }

  protected void createPresenter()
  {
    this.mPresenter = new ApplyBoutiquePresenterImpl();
  }

  protected int getLayout()
  {
    return R.layout.activity_apply_service;
  }

  protected TransitionMode getOverridePendingTransitionMode()
  {
    return null;
  }

  /**
   * Builds the pager and starts the info request, then relabels the first two step captions.
   */
  protected void initEventAndData()
  {
    setTitle("申请专营店");
    initData();
    this.cbContent1.setText("专营店信息");
    this.cbContent2.setText("专营店商铺信息");
  }

  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // The superclass is not called for back, so the activity's default back handling never starts.
    // back() alone decides between stepping back and closing.
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      back();
      return false;
    }
    return super.onKeyDown(keyCode, event);
  }

  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Passes every result to each fragment the support manager currently holds. Each fragment gets
    // all results, so it has to filter by requestCode itself.
    if ((getSupportFragmentManager().getFragments() != null) && (getSupportFragmentManager().getFragments().size() > 0))
    {
      for (Fragment fragment : getSupportFragmentManager().getFragments())
        fragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Returns to the first page and greys out steps two and three. It does nothing if
   * vpServiceContent is still null, that is, before the views are bound.
   */
  public void resetEditInfo()
  {
    if (this.vpServiceContent == null)
      return;
    this.vpServiceContent.setCurrentItem(0);
    this.cb2.setChecked(false);
    this.iv2.setBackgroundColor(getResources().getColor(R.color.color_D3D4DC));
    this.cbContent2.setChecked(false);
    this.cb3.setChecked(false);
    this.iv3.setBackgroundColor(getResources().getColor(R.color.color_D3D4DC));
    this.cbContent3.setChecked(false);
  }

  public void showError(String msg)
  {
  }

  /**
   * Returns early when bean or its data is null. The audit values 1, 0 and 2 all mark steps two
   * and three done and show page index 2; they differ only in resultData. Any other value leaves
   * the indicators and the page unchanged.
   */
  public void showUpdateData(ApplyBoutiqueBean bean)
  {
    if (bean == null)
      return;
    if (bean.data == null)
      return;
    System.out.println("查询专营店信息----" + bean.data.toString());
    System.out.println("查询专营店信息----" + bean.toString());
    if ("1".equals(bean.data.merchants_audit))
    {
      this.resultData = "恭喜您审核已经通过";
      this.cb2.setChecked(true);
      this.iv2.setBackgroundColor(getResources().getColor(R.color.color_008DCE));
      this.cbContent2.setChecked(true);
      this.cb3.setChecked(true);
      this.iv3.setBackgroundColor(getResources().getColor(R.color.color_008DCE));
      this.cbContent3.setChecked(true);
      this.vpServiceContent.setCurrentItem(2);
    }
    else if ("0".equals(bean.data.merchants_audit))
    {
      this.resultData = "正在审核";
      this.cb2.setChecked(true);
      this.iv2.setBackgroundColor(getResources().getColor(R.color.color_008DCE));
      this.cbContent2.setChecked(true);
      this.cb3.setChecked(true);
      this.iv3.setBackgroundColor(getResources().getColor(R.color.color_008DCE));
      this.cbContent3.setChecked(true);
      this.vpServiceContent.setCurrentItem(2);
    }
    else if ("2".equals(bean.data.merchants_audit))
    {
      // Concatenating with an empty string turns a null description into the text "null", so
      // resultData is never left null here.
      this.resultData = (bean.data.audit_message_desc + "");
      this.cb2.setChecked(true);
      this.iv2.setBackgroundColor(getResources().getColor(R.color.color_008DCE));
      this.cbContent2.setChecked(true);
      this.cb3.setChecked(true);
      this.iv3.setBackgroundColor(getResources().getColor(R.color.color_008DCE));
      this.cbContent3.setChecked(true);
      this.vpServiceContent.setCurrentItem(2);
    }
    // This check is separate from the audit branches. A status of 2 notifies the callback even
    // when merchants_audit matched none of the cases.
    if (bean.data.status == 2)
    {
      this.dataBean = bean.data;
      if (this.iCallBackBoutique != null)
        this.iCallBackBoutique.setCallBack();
    }
  }

  public void useNightMode(boolean enabled)
  {
  }

  /**
   * Only page index 1 steps back: it returns to page 0 and unmarks step two. From page 0 or page 2
   * the activity finishes, so a screen showing the result page closes rather than going back to
   * the form.
   */
  private void back()
  {
    if (this.vpServiceContent.getCurrentItem() != 1)
    {
      finish();
    }
    else
    {
      this.vpServiceContent.setCurrentItem(0);
      this.cb2.setChecked(false);
      this.iv2.setBackgroundColor(getResources().getColor(R.color.color_D3D4DC));
      this.cbContent2.setChecked(false);
    }
  }

  private void initData()
  {
    this.fragmentList = new ArrayList<>();
    this.fragmentList.add(new ApplyBoutiqueOneFragment());
    this.fragmentList.add(new ApplyBoutiqueTwoFragment());
    this.fragmentList.add(new ApplyBoutiqueThreeFragment());
    this.servicePagerAdapter = new ApplyServicePagerAdapter(getSupportFragmentManager(), this.fragmentList);
    this.vpServiceContent.setNoScroll(true);
    this.vpServiceContent.setAdapter(this.servicePagerAdapter);
    // The title bar's left view uses the same back() logic as the hardware back key.
    this.mTvLeft.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view)
      {
        ApplyBoutiqueActivity.this.back();
      }
    });
    // The request is sent with rd3_key each time the screen starts. It comes after the pager and
    // adapter exist, because showUpdateData changes the pager's current item.
    this.mPresenter.getBoutiqueInfo(GlobalConstantUrl.rd3_key);
  }
}
