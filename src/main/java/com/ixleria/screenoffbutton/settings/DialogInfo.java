/*
 * Preference that opens an info dialog with only a close button; when the dialog view is bound it
 * fills one text view with the installed package's version name and another with a tappable mail
 * link built from HTML.
 */
package com.ixleria.screenoffbutton.settings;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.DialogPreference;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ixleria.screenoffbutton.R;

/**
 * 앱 정보 다이얼로그
 * 설정에서 버전정보와 문의 메일 링크를 보여주는 다이얼로그이다.
 */
public class DialogInfo extends DialogPreference{
  /**
   * Kept from the constructor because onBindDialogView needs it to look up this package's version.
   */
  private Context context;

  public DialogInfo(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.context=context;
      
      this.setDialogLayoutResource(R.layout.dialog_info);    //여기서 만든  xml을 dialog view로 지정해줌.
      setPositiveButtonText(null);                           //확인 버튼은 숨겨놓는다.
      setNegativeButtonText(context.getText(R.string.text_close));
  }
  
  /**
   * dialog view에 값을 넣어주고 초기화 한다.
   */
  @Override
  protected void onBindDialogView(View view) {
      super.onBindDialogView(view);

      // 버전정보표시
      String ver="ver ";
      // If the lookup throws NameNotFoundException, the exception is swallowed and ver stays "ver
      // " with nothing appended, so the dialog still opens.
      try {
        PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        ver +=pinfo.versionName;
      } catch (PackageManager.NameNotFoundException e) {
      }
      
      TextView tvAppVersion = (TextView)view.findViewById(R.id.info_tvAppVersion);
      tvAppVersion.setText(ver);
      
      //문의 메일보내기
      TextView tvstr1 = (TextView)view.findViewById(R.id.info_tvstr1);
      String str = "If you have a complaint or use bug, please "+
              "<a href=\"mailto:support@mail.example\">send a mail</a> to the developer.";
      // Html.fromHtml turns the anchor tag into a clickable span, and the visible text shows only
      // "send a mail".
      tvstr1.setText(Html.fromHtml(str));
      // Without LinkMovementMethod the link would look styled but ignore taps, so the mailto would
      // never open.
      tvstr1.setMovementMethod(LinkMovementMethod.getInstance());

  }


}
