/*
 * Fills one agenda row from a DrawableCalendarEvent: an image from the event's drawable id, the
 * title and location text, and the event color as the description background. The row layout comes
 * from getEventLayout, and getRenderType names the event class this renderer draws.
 */
package com.github.welsalix;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.welsalix.agendacalendarview.render.EventRenderer;
import com.bratatix.caddyup.R;

/**
 * This renderer handles drawing calendar events that carry a drawable.
 */
public class DrawableEventRenderer extends EventRenderer<DrawableCalendarEvent> {

    @Override
    public void render(View view, DrawableCalendarEvent event) {
        ImageView imageView = view.findViewById(R.id.view_agenda_event_image);
        TextView eventTitleView = view.findViewById(R.id.view_agenda_event_title);
        TextView simpleLocationView = view.findViewById(R.id.view_agenda_event_location);
        LinearLayout descriptionView = view.findViewById(R.id.view_agenda_event_description_container);
        LinearLayout locationContainerView = view.findViewById(R.id.view_agenda_event_location_container);

        descriptionView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(view.getContext().getResources().getDrawable(event.getDrawableId()));
        // This black is always overwritten by one of the two branches below, which choose the
        // final title color.
        eventTitleView.setTextColor(view.getResources().getColor(android.R.color.black));
        eventTitleView.setText(event.getTitle());
        simpleLocationView.setText(event.getLocation());
        // A null location throws here; an empty one hides the whole location container rather than
        // showing a blank line.
        if (event.getLocation().length() > 0) {
            locationContainerView.setVisibility(View.VISIBLE);
            simpleLocationView.setText(event.getLocation());
        } else {
            locationContainerView.setVisibility(View.GONE);
        }
        // Only a placeholder title equal to the no-events string stays black; real events use
        // theme_text_icons, which also colors the location text.
        if (event.getTitle().equals(view.getResources().getString(R.string.agenda_event_no_events))) {
            eventTitleView.setTextColor(view.getResources().getColor(android.R.color.black));
        } else {
            eventTitleView.setTextColor(view.getResources().getColor(R.color.theme_text_icons));
        }
        descriptionView.setBackgroundColor(event.getColor());
        simpleLocationView.setTextColor(view.getResources().getColor(R.color.theme_text_icons));
    }

    @Override
    public Class<DrawableCalendarEvent> getRenderType() {
        return DrawableCalendarEvent.class;
    }

    @Override
    public int getEventLayout() {
        return R.layout.view_agenda_drawable_event;
    }
}
