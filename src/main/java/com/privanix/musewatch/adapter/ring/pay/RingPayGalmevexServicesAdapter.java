package com.privanix.musewatch.adapter.ring.pay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.utils.listeners.ListItemClickListener;
import com.galmevex.sec.core.models.AppDescription;

import java.util.List;

/**
 * The apps of the payment app store, one row each: the app's name, or its id when the store gives
 * no name. A tap passes the row's position to the click listener.
 */
public class RingPayGalmevexServicesAdapter extends RecyclerView.Adapter<RingPayGalmevexServicesAdapter.ServiceViewHolder> {

    List<AppDescription> apps;
    ListItemClickListener clickListener;

    public RingPayGalmevexServicesAdapter(List<AppDescription> apps) {
        this.apps = apps;
    }

    /**
     * Read at tap time, so it may be set after the rows exist.
     */
    public void setClickListener(ListItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ring_pay_galmevex_service, parent, false);
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        AppDescription app = apps.get(position);
        holder.tvItem.setText(app.getName() != null ? app.getName().getFormattedText() : app.getAppId());
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onClickItem(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public static class ServiceViewHolder extends RecyclerView.ViewHolder {
        TextView tvItem;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tv_item);
        }
    }
}
