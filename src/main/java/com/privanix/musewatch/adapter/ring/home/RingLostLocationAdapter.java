/*
 * Shows one lost-mode log per row and draws its coordinates on an embedded map. The map arrives
 * asynchronously after the holder is built. Binding therefore stores the row's current log as the
 * MapView tag, and setMapLocation is called both from bind and from onMapReady. Whichever of the
 * two runs second finds both the map and the log present and does the drawing. Items arrive
 * through ListAdapter diffing with the DiffUtils callback.
 */
package com.privanix.musewatch.adapter.ring.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.databinding.ItemRingLostLocationBinding;
import com.privanix.musewatch.room.entity.ring.RingLostModeLogs;
import com.privanix.musewatch.utils.DiffUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

public class RingLostLocationAdapter extends ListAdapter<RingLostModeLogs, RingLostLocationAdapter.MyHolder> {
    Clicker clicker;

    public interface Clicker {
        void onClick(RingLostModeLogs model);
    }

    /**
     * Taken from the parent in onCreateViewHolder and read by the holders in onMapReady, which is
     * why MyHolder is an inner class and not a static one.
     */
    Context mContext;

    public RingLostLocationAdapter(Clicker clicker) {
        super(DiffUtils.RING_LOST_LOCATION_MODEL_ITEM_CALLBACK);
        this.clicker = clicker;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ItemRingLostLocationBinding binding = ItemRingLostLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {

        holder.binding.setModel(getItem(position));
        // The root tag holds the adapter position at bind time, for any code that reads it back
        // from the view.
        holder.binding.getRoot().setTag(position);
        holder.binding.setClicker(clicker);
        // setMapLocation reads the log from this tag, so the tag must be set before that call and
        // before the map becomes ready.
        holder.binding.mapView.setTag(getItem(position));
        holder.setMapLocation();
    }

    public class MyHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {
        ItemRingLostLocationBinding binding;
        public GoogleMap map;
        MapView mapView;

        public MyHolder(ItemRingLostLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.mapView = binding.mapView;
            // MapView needs onCreate before getMapAsync; passing null means no saved state is
            // restored.
            mapView.onCreate(null);
            mapView.getMapAsync(this);
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            MapsInitializer.initialize(mContext);
            this.map = googleMap;
            setMapLocation();
        }

        private void setMapLocation() {
            // The map has not been delivered yet; onMapReady will call this method again.
            if (map == null) return;

            RingLostModeLogs data = (RingLostModeLogs) mapView.getTag();
            // No log has been bound yet; the next bind supplies one.
            if (data == null) return;


            LatLng pos = new LatLng(data.latitude, data.longitude);
            // Clearing first removes the marker of any log this holder showed before. The camera
            // then centres on the point at zoom 15, a close view.
            map.clear();
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 15f));
            map.addMarker(new MarkerOptions().position(pos));
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    @Override
    public void submitList(List<RingLostModeLogs> list) {
        // After the list is handed to the differ, every row is also told to rebind.
        super.submitList(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a holder, and the map
        // inside it, for a different position.
        return position;
    }

}
