/*
 * Looks up the toolbar and agenda calendar views of a ScheduledLoopsActivity and stores them in
 * its fields, then nulls them again in unbind. The one-argument constructor searches the window's
 * decor view. Each lookup throws if its view is missing or of the wrong type.
 */
package com.bratatix.caddyup.content;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.welsalix.agendacalendarview.AgendaCalendarView;
import com.bratatix.caddyup.R;

public class ScheduledLoopsActivity_ViewBinding implements Unbinder {
  private ScheduledLoopsActivity target;

  public ScheduledLoopsActivity_ViewBinding(ScheduledLoopsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScheduledLoopsActivity_ViewBinding(ScheduledLoopsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.activity_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAgendaCalendarView = Utils.findRequiredViewAsType(source, R.id.agenda_calendar_view, "field 'mAgendaCalendarView'", AgendaCalendarView.class);
  }

  @Override
  public void unbind() {
    ScheduledLoopsActivity target = this.target;
    // Unbind works once; a second call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAgendaCalendarView = null;
  }
}
