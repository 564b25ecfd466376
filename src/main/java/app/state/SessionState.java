/*
 * Plain mutable holder for one session's activity, visibility and enabled flags, controller,
 * names, options, paging position, flags and title, with no behavior of its own.
 */
package app.state;

import android.app.Activity;

import contacts.ContactController;

import java.util.List;

import cards.CardInfo;

public final class SessionState {
    public Activity activity;
    public boolean visible;
    public boolean enabled;

    public ContactController controller;

    public List<String> names;
    public CardInfo options;

    public int pageCount;
    public int pageIndex;

    public int flags;

    public String title;
}
