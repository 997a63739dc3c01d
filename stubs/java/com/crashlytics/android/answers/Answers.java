// Stand-in for the Answers analytics kit of Crashlytics, which no registry serves. It records nothing.
package com.crashlytics.android.answers;

public class Answers {
}
