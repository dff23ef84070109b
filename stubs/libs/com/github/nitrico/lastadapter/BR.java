// Stand-in for LastAdapter's BR (com.github.nitrico.lastadapter): no repository here serves the library. In an
// app build, data binding regenerates each library's BR with the app's variable ids; here they are the app's BR
// ids, so LastAdapter(list, BR.item) sets the same variable the app's binding classes handle.
package com.github.nitrico.lastadapter;

public class BR {
  public static final int item = bramerex.ru.fitnesskit.BR.item;
}
