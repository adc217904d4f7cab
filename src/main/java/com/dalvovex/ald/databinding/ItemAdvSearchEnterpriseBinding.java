/*
 * Binds the item_adv_search_enterprise layout to typed references. The static inflate overloads
 * inflate the layout and pass its root to bind. bind looks up thirteen child views by id and hands
 * them, with the root, to the private constructor. Every field is final and set once there, so a
 * binding is a fixed snapshot of one inflated view tree. Call inflate and then bind, or call bind
 * alone on a view inflated elsewhere from a layout with the same ids. Any missing id makes bind
 * throw rather than return a partial binding.
 */
package com.dalvovex.ald.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvovex.ald.R;

public final class ItemAdvSearchEnterpriseBinding implements ViewBinding {
    /**
     * The inflated layout's top view. It is kept private and exposed through getRoot, which
     * returns it as a LinearLayout instead of the plain View of the ViewBinding interface.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAddFollow;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final RecyclerView listTag;

    @NonNull
    public final LinearLayout llFollow;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final TextView tvAddFollow;

    @NonNull
    public final TextView tvCorpPhone;

    @NonNull
    public final TextView tvIcon;

    @NonNull
    public final TextView tvIncorporationTime;

    @NonNull
    public final TextView tvLegalName;

    @NonNull
    public final TextView tvMoreTelphone;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRegisterCapital;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
     * null when it runs.
     */
    private ItemAdvSearchEnterpriseBinding(@NonNull LinearLayout rootView,
                                           @NonNull ImageView imgAddFollow,
                                           @NonNull ImageView imgIcon, @NonNull RecyclerView listTag,
                                           @NonNull LinearLayout llFollow, @NonNull LinearLayout llPhone,
                                           @NonNull TextView tvAddFollow, @NonNull TextView tvCorpPhone,
                                           @NonNull TextView tvIcon, @NonNull TextView tvIncorporationTime,
                                           @NonNull TextView tvLegalName, @NonNull TextView tvMoreTelphone,
                                           @NonNull TextView tvName, @NonNull TextView tvRegisterCapital) {
        this.rootView = rootView;
        this.imgAddFollow = imgAddFollow;
        this.imgIcon = imgIcon;
        this.listTag = listTag;
        this.llFollow = llFollow;
        this.llPhone = llPhone;
        this.tvAddFollow = tvAddFollow;
        this.tvCorpPhone = tvCorpPhone;
        this.tvIcon = tvIcon;
        this.tvIncorporationTime = tvIncorporationTime;
        this.tvLegalName = tvLegalName;
        this.tvMoreTelphone = tvMoreTelphone;
        this.tvName = tvName;
        this.tvRegisterCapital = tvRegisterCapital;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdvSearchEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so LayoutInflater cannot resolve the root's layout_ attributes against
        // a parent. The returned root is detached, and the caller must add it to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdvSearchEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. The inflater still uses parent to
        // build layout params for the root, but the root is added by hand below. This keeps the
        // returned view as the item root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.item_adv_search_enterprise, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry these ids, such as an item view that is already
     * inflated, not only on views built by inflate.
     */
    @NonNull
    public static ItemAdvSearchEnterpriseBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // The labeled block lets each failed lookup jump past the return to the error code below.
        // id is set before every lookup, so after a break it still holds the id that was not
        // found.
        missingId:
        {
            id = R.id.img_add_follow;
            // findChildViewById searches the descendants of rootView, and its result is cast to
            // the declared type. A view with this id but of another class therefore fails with a
            // ClassCastException rather than returning null.
            ImageView imgAddFollow = ViewBindings.findChildViewById(rootView, id);
            if (imgAddFollow == null) {
                break missingId;
            }

            id = R.id.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.list_tag;
            RecyclerView listTag = ViewBindings.findChildViewById(rootView, id);
            if (listTag == null) {
                break missingId;
            }

            id = R.id.ll_follow;
            LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
            if (llFollow == null) {
                break missingId;
            }

            id = R.id.ll_phone;
            LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.tv_add_follow;
            TextView tvAddFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvAddFollow == null) {
                break missingId;
            }

            id = R.id.tv_corp_phone;
            TextView tvCorpPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvCorpPhone == null) {
                break missingId;
            }

            id = R.id.tv_icon;
            TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvIcon == null) {
                break missingId;
            }

            id = R.id.tv_incorporation_time;
            TextView tvIncorporationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvIncorporationTime == null) {
                break missingId;
            }

            id = R.id.tv_legal_name;
            TextView tvLegalName = ViewBindings.findChildViewById(rootView, id);
            if (tvLegalName == null) {
                break missingId;
            }

            id = R.id.tv_more_telphone;
            TextView tvMoreTelphone = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreTelphone == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_register_capital;
            TextView tvRegisterCapital = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterCapital == null) {
                break missingId;
            }

            // The cast of rootView throws a ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new ItemAdvSearchEnterpriseBinding((LinearLayout) rootView, imgAddFollow, imgIcon,
                    listTag, llFollow, llPhone, tvAddFollow, tvCorpPhone, tvIcon, tvIncorporationTime,
                    tvLegalName, tvMoreTelphone, tvName, tvRegisterCapital);
        }
        // Turns the numeric id into its package:type/entry name for the message. For example, if
        // only tv_icon is absent, the first seven lookups succeed, id holds R.id.tv_icon, and the
        // message ends in id/tv_icon.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException, so callers that catch only other
        // exception types will not see it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
