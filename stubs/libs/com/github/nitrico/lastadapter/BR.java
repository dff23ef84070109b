// Stand-in for LastAdapter's BR (com.github.nitrico.lastadapter): no repository here serves the library. In an
// app build, data binding regenerates each library's BR with the app's variable ids; here they are read from
// the app's BR, so LastAdapter(list, BR.item) sets the same variable the app's binding classes handle.
package com.github.nitrico.lastadapter;

public class BR {
  public static final int item = appId("item");

  private static int appId(String name) {
    try {
      return Class.forName("bramerex.ru.fitnesskit.BR").getField(name).getInt(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("The app's BR has no variable " + name, e);
    }
  }
}
