/*
 * Holds direct references to the widgets of the invoice-issue layout, so callers read fields
 * instead of searching the view tree each time. An instance is only created through bind. The
 * inflate overloads first build the view tree from R.layout.layout_invoice_issue and pass its root
 * to bind, while callers that already have a root can call bind directly. bind looks up each
 * required child by ID in a fixed order and wraps the head-title subtree in its own
 * LayoutHeadTitleWhiteBinding. Only after every lookup succeeds does it call the private
 * constructor, so an instance never exists with a missing view.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout. Every public field is final and assigned once in the constructor, so each field keeps
 * pointing at the same view object for the life of the instance.
 */
public final class LayoutInvoiceIssueBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed ConstraintLayout because bind casts
   * the searched root to that class as its last step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Declared as a ConstraintLayout rather than a button widget, so callers get container View
   * methods such as setOnClickListener, not button-specific ones.
   */
  @NonNull
  public final ConstraintLayout btnExpand;

  @NonNull
  public final TextView btnMediaDigital;

  @NonNull
  public final TextView btnMediaPaper;

  @NonNull
  public final TextView btnTypeNormal;

  @NonNull
  public final TextView btnTypeSpecial;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etReceiveAddress;

  @NonNull
  public final EditText etReceiveEmail;

  @NonNull
  public final EditText etReceiveName;

  @NonNull
  public final EditText etReceivePhone;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View iconExpand;

  @NonNull
  public final TextView requireAccount;

  @NonNull
  public final TextView requireAddress;

  @NonNull
  public final TextView requireBank;

  @NonNull
  public final TextView requirePhone;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBankTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvMediaTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPriceFront;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvReceiveEmailTitle;

  @NonNull
  public final TextView tvReceivePhoneTitle;

  @NonNull
  public final TextView tvReceiverTitle;

  @NonNull
  public final TextView tvTitleTitle;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final ConstraintLayout viewAccount;

  @NonNull
  public final ConstraintLayout viewAddress;

  @NonNull
  public final ConstraintLayout viewBank;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Holds a nested binding rather than a view; the head-title root and its widgets are reached
   * through that object's own fields.
   */
  @NonNull
  public final LayoutHeadTitleWhiteBinding viewHeadTitle;

  @NonNull
  public final ConstraintLayout viewMedia;

  @NonNull
  public final ConstraintLayout viewPhone;

  @NonNull
  public final ConstraintLayout viewPrice;

  @NonNull
  public final ConstraintLayout viewReceiveAddress;

  @NonNull
  public final ConstraintLayout viewReceiveEmail;

  @NonNull
  public final ConstraintLayout viewReceiveName;

  @NonNull
  public final ConstraintLayout viewReceivePhone;

  /**
   * This and viewTitle are the only LinearLayout containers here; the others are ConstraintLayout,
   * so LayoutParams given to their children must match each container's class.
   */
  @NonNull
  public final LinearLayout viewReceiver;

  @NonNull
  public final LinearLayout viewTitle;

  @NonNull
  public final ConstraintLayout viewType;

  @NonNull
  public final ConstraintLayout viewUp;

  private LayoutInvoiceIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull ConstraintLayout btnExpand,
      @NonNull TextView btnMediaDigital, @NonNull TextView btnMediaPaper,
      @NonNull TextView btnTypeNormal, @NonNull TextView btnTypeSpecial, @NonNull EditText etAccount,
      @NonNull EditText etAddress, @NonNull EditText etBank, @NonNull EditText etName,
      @NonNull EditText etNumber, @NonNull EditText etPhone, @NonNull EditText etPrice,
      @NonNull EditText etReceiveAddress, @NonNull EditText etReceiveEmail,
      @NonNull EditText etReceiveName, @NonNull EditText etReceivePhone, @NonNull View iconExpand,
      @NonNull TextView requireAccount, @NonNull TextView requireAddress,
      @NonNull TextView requireBank, @NonNull TextView requirePhone,
      @NonNull TextView tvAccountTitle, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvBankTitle, @NonNull TextView tvContent,
      @NonNull TextView tvContentTitle, @NonNull TextView tvCost, @NonNull TextView tvExpand,
      @NonNull TextView tvMediaTitle, @NonNull TextView tvNameTitle, @NonNull TextView tvNumberTitle,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvPriceFront,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvReceiveEmailTitle,
      @NonNull TextView tvReceivePhoneTitle, @NonNull TextView tvReceiverTitle,
      @NonNull TextView tvTitleTitle, @NonNull TextView tvTypeTitle,
      @NonNull ConstraintLayout viewAccount, @NonNull ConstraintLayout viewAddress,
      @NonNull ConstraintLayout viewBank, @NonNull ConstraintLayout viewContent,
      @NonNull LayoutHeadTitleWhiteBinding viewHeadTitle, @NonNull ConstraintLayout viewMedia,
      @NonNull ConstraintLayout viewPhone, @NonNull ConstraintLayout viewPrice,
      @NonNull ConstraintLayout viewReceiveAddress, @NonNull ConstraintLayout viewReceiveEmail,
      @NonNull ConstraintLayout viewReceiveName, @NonNull ConstraintLayout viewReceivePhone,
      @NonNull LinearLayout viewReceiver, @NonNull LinearLayout viewTitle,
      @NonNull ConstraintLayout viewType, @NonNull ConstraintLayout viewUp) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnExpand = btnExpand;
    this.btnMediaDigital = btnMediaDigital;
    this.btnMediaPaper = btnMediaPaper;
    this.btnTypeNormal = btnTypeNormal;
    this.btnTypeSpecial = btnTypeSpecial;
    this.etAccount = etAccount;
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etPhone = etPhone;
    this.etPrice = etPrice;
    this.etReceiveAddress = etReceiveAddress;
    this.etReceiveEmail = etReceiveEmail;
    this.etReceiveName = etReceiveName;
    this.etReceivePhone = etReceivePhone;
    this.iconExpand = iconExpand;
    this.requireAccount = requireAccount;
    this.requireAddress = requireAddress;
    this.requireBank = requireBank;
    this.requirePhone = requirePhone;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBankTitle = tvBankTitle;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvCost = tvCost;
    this.tvExpand = tvExpand;
    this.tvMediaTitle = tvMediaTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvNumberTitle = tvNumberTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPriceFront = tvPriceFront;
    this.tvPriceTitle = tvPriceTitle;
    this.tvReceiveEmailTitle = tvReceiveEmailTitle;
    this.tvReceivePhoneTitle = tvReceivePhoneTitle;
    this.tvReceiverTitle = tvReceiverTitle;
    this.tvTitleTitle = tvTitleTitle;
    this.tvTypeTitle = tvTypeTitle;
    this.viewAccount = viewAccount;
    this.viewAddress = viewAddress;
    this.viewBank = viewBank;
    this.viewContent = viewContent;
    this.viewHeadTitle = viewHeadTitle;
    this.viewMedia = viewMedia;
    this.viewPhone = viewPhone;
    this.viewPrice = viewPrice;
    this.viewReceiveAddress = viewReceiveAddress;
    this.viewReceiveEmail = viewReceiveEmail;
    this.viewReceiveName = viewReceiveName;
    this.viewReceivePhone = viewReceivePhone;
    this.viewReceiver = viewReceiver;
    this.viewTitle = viewTitle;
    this.viewType = viewType;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact object bind received after its cast, which is the view callers add to a
    // window or parent.
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so layout_ attributes on the layout's root element get no
    // parent to resolve against. Whoever attaches the root later supplies the LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent then only
    // supplies LayoutParams built from the root's layout_ attributes, and the return value stays
    // the layout's own root rather than the parent, which is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.layout_invoice_issue, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView on
    // null throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root is already inside
    // parent when the exception leaves this method.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries the required IDs. The same object is both searched and,
   * at the very end, cast to ConstraintLayout, so a root of another class passes every lookup and
   * then fails with ClassCastException.
   */
  @NonNull
  public static LayoutInvoiceIssueBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the ID of the first missing view.
    int id;
    // A break skips the return and falls through to the throw below, with id still holding the ID
    // that just failed. A successful run leaves the block only through the return at its end.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches only beneath rootView, never rootView itself, and returns null
      // when no view has the ID. Its result is cast to the declared variable type at this call, so
      // a view of another class under this ID throws ClassCastException here instead of reaching
      // the null check.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      ConstraintLayout btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_media_digital;
      TextView btnMediaDigital = ViewBindings.findChildViewById(rootView, id);
      if (btnMediaDigital == null) {
        break missingId;
      }

      id = R.id.btn_media_paper;
      TextView btnMediaPaper = ViewBindings.findChildViewById(rootView, id);
      if (btnMediaPaper == null) {
        break missingId;
      }

      id = R.id.btn_type_normal;
      TextView btnTypeNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeNormal == null) {
        break missingId;
      }

      id = R.id.btn_type_special;
      TextView btnTypeSpecial = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeSpecial == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      // Example: if et_bank is absent, the earlier lookups succeed, id becomes R.id.et_bank, the
      // result is null, and control breaks out. Later IDs such as tv_cost are then never looked
      // up.
      id = R.id.et_bank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_receive_address;
      EditText etReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (etReceiveAddress == null) {
        break missingId;
      }

      id = R.id.et_receive_email;
      EditText etReceiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (etReceiveEmail == null) {
        break missingId;
      }

      id = R.id.et_receive_name;
      EditText etReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (etReceiveName == null) {
        break missingId;
      }

      id = R.id.et_receive_phone;
      EditText etReceivePhone = ViewBindings.findChildViewById(rootView, id);
      if (etReceivePhone == null) {
        break missingId;
      }

      id = R.id.icon_expand;
      // Typed as plain View, so any widget class under icon_expand passes this lookup.
      View iconExpand = ViewBindings.findChildViewById(rootView, id);
      if (iconExpand == null) {
        break missingId;
      }

      id = R.id.require_account;
      TextView requireAccount = ViewBindings.findChildViewById(rootView, id);
      if (requireAccount == null) {
        break missingId;
      }

      id = R.id.require_address;
      TextView requireAddress = ViewBindings.findChildViewById(rootView, id);
      if (requireAddress == null) {
        break missingId;
      }

      id = R.id.require_bank;
      TextView requireBank = ViewBindings.findChildViewById(rootView, id);
      if (requireBank == null) {
        break missingId;
      }

      id = R.id.require_phone;
      TextView requirePhone = ViewBindings.findChildViewById(rootView, id);
      if (requirePhone == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank_title;
      TextView tvBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_media_title;
      TextView tvMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_number_title;
      TextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_front;
      TextView tvPriceFront = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFront == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_receive_email_title;
      TextView tvReceiveEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_receive_phone_title;
      TextView tvReceivePhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_receiver_title;
      TextView tvReceiverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_title;
      TextView tvTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.view_account;
      ConstraintLayout viewAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewAccount == null) {
        break missingId;
      }

      id = R.id.view_address;
      ConstraintLayout viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = R.id.view_bank;
      ConstraintLayout viewBank = ViewBindings.findChildViewById(rootView, id);
      if (viewBank == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Typed as View, so any view class passes here; what the nested layout itself needs is
      // checked inside LayoutHeadTitleWhiteBinding.bind.
      id = R.id.view_head_title;
      View viewHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadTitle == null) {
        break missingId;
      }
      // Runs only after view_head_title was found. There is no try here, so anything the nested
      // bind throws leaves this method unchanged, and the lookups from view_media onward never
      // run.
      LayoutHeadTitleWhiteBinding binding_viewHeadTitle = LayoutHeadTitleWhiteBinding.bind(viewHeadTitle);

      id = R.id.view_media;
      ConstraintLayout viewMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewMedia == null) {
        break missingId;
      }

      id = R.id.view_phone;
      ConstraintLayout viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.view_price;
      ConstraintLayout viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      id = R.id.view_receive_address;
      ConstraintLayout viewReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewReceiveAddress == null) {
        break missingId;
      }

      id = R.id.view_receive_email;
      ConstraintLayout viewReceiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewReceiveEmail == null) {
        break missingId;
      }

      id = R.id.view_receive_name;
      ConstraintLayout viewReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (viewReceiveName == null) {
        break missingId;
      }

      id = R.id.view_receive_phone;
      ConstraintLayout viewReceivePhone = ViewBindings.findChildViewById(rootView, id);
      if (viewReceivePhone == null) {
        break missingId;
      }

      id = R.id.view_receiver;
      LinearLayout viewReceiver = ViewBindings.findChildViewById(rootView, id);
      if (viewReceiver == null) {
        break missingId;
      }

      id = R.id.view_title;
      LinearLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_type;
      ConstraintLayout viewType = ViewBindings.findChildViewById(rootView, id);
      if (viewType == null) {
        break missingId;
      }

      // Last lookup; reaching the return after it means every ID in this method was found beneath
      // rootView.
      id = R.id.view_up;
      ConstraintLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups. The argument order must match
      // the constructor's parameter list exactly, since many neighbours share a type.
      return new LayoutInvoiceIssueBinding((ConstraintLayout) rootView, btnConfirm, btnExpand,
          btnMediaDigital, btnMediaPaper, btnTypeNormal, btnTypeSpecial, etAccount, etAddress,
          etBank, etName, etNumber, etPhone, etPrice, etReceiveAddress, etReceiveEmail,
          etReceiveName, etReceivePhone, iconExpand, requireAccount, requireAddress, requireBank,
          requirePhone, tvAccountTitle, tvAddressTitle, tvBankTitle, tvContent, tvContentTitle,
          tvCost, tvExpand, tvMediaTitle, tvNameTitle, tvNumberTitle, tvPhoneTitle, tvPriceFront,
          tvPriceTitle, tvReceiveEmailTitle, tvReceivePhoneTitle, tvReceiverTitle, tvTitleTitle,
          tvTypeTitle, viewAccount, viewAddress, viewBank, viewContent, binding_viewHeadTitle,
          viewMedia, viewPhone, viewPrice, viewReceiveAddress, viewReceiveEmail, viewReceiveName,
          viewReceivePhone, viewReceiver, viewTitle, viewType, viewUp);
    }
    // getResourceName turns the int ID back into its full name in the package:type/entry form, for
    // example ending in id/et_bank for the case above. If these resources do not know the ID, it
    // throws Resources.NotFoundException instead of reaching the throw below.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing ID in lookup order. With both et_bank and tv_cost absent, the
    // message names et_bank, and tv_cost is reported only once et_bank exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
