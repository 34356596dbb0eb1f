/*
 * Sets the HQStrings field that QuestionView reads for its badge labels.
 */
package com.daldevo.view;

import com.daldevo.libs.strings.HQStrings;

public final class QuestionView_MembersInjector {

  public static void injectStrings(QuestionView instance, HQStrings stringsVal) {
    instance.strings = stringsVal;
  }
}
