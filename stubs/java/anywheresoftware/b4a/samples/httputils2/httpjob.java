// Stand-in for B4A's HttpJob class: one download, handed to httputils2service.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;

public class httpjob {
    BA ba;
    String response;
    public String _jobname = "";
    public String _link = "";
    public boolean _success;

    /** JobDone is raised through ba, the BA of the module that owns the job. */
    public String _initialize(BA ba, String name) {
        this.ba = ba;
        _jobname = name;
        return "";
    }

    public String _download(String link) {
        _link = link;
        httputils2service._submitjob(this);
        return "";
    }

    public String _getstring() {
        return response;
    }
}
