// Stand-in for the agenda calendar library's default renderer (the library is not served): title
// on the first line; time, location and description below, on the event's colour.
package com.github.welsalix.agendacalendarview.render;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.github.welsalix.agendacalendarview.models.BaseCalendarEvent;

import java.util.ArrayList;
import java.util.List;

public class DefaultEventRenderer extends EventRenderer<BaseCalendarEvent> {

    @Override
    public void render(View view, BaseCalendarEvent event) {
        TextView title = view.findViewById(android.R.id.text1);
        TextView details = view.findViewById(android.R.id.text2);
        List<String> lines = new ArrayList<>();
        if (!event.isAllDay()) {
            java.text.DateFormat time = DateFormat.getTimeFormat(view.getContext());
            lines.add(time.format(event.getStartTime().getTime()) + " - " + time.format(event.getEndTime().getTime()));
        }
        for (String line : new String[]{event.getLocation(), event.getDescription()}) {
            if (!TextUtils.isEmpty(line)) {
                lines.add(line);
            }
        }
        title.setText(event.getTitle());
        details.setText(TextUtils.join("\n", lines));
        // The placeholder of an empty day has no colour and keeps the theme's text colours.
        if (event.getColor() != 0) {
            view.setBackgroundColor(event.getColor());
            title.setTextColor(Color.WHITE);
            details.setTextColor(Color.WHITE);
        }
    }

    @Override
    public Class<BaseCalendarEvent> getRenderType() {
        return BaseCalendarEvent.class;
    }

    @Override
    public int getEventLayout() {
        return android.R.layout.simple_list_item_2;
    }
}
