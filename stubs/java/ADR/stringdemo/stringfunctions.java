// Stand-in for the string functions library: _vvv6 trims the text the search applies it to.
package ADR.stringdemo;

import anywheresoftware.b4a.BA;

public class stringfunctions {
    public String _initialize(BA ba) {
        return "";
    }

    public String _vvv6(String text) {
        return text.trim();
    }
}
