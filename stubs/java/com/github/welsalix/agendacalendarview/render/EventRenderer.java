// Stand-in for the agenda calendar library's event renderer (the library is not served): fills the
// view inflated from getEventLayout() for each event of exactly the class getRenderType().
package com.github.welsalix.agendacalendarview.render;

import android.view.View;

import com.github.welsalix.agendacalendarview.models.CalendarEvent;

public abstract class EventRenderer<T extends CalendarEvent> {

    public abstract void render(View view, T event);

    public abstract Class<T> getRenderType();

    public abstract int getEventLayout();
}
