// Stand-in for Android_CN_OAID (com.github.gzu-liyujiang), which no registry here serves.
package com.github.gzuliyujiang.oaid;

public interface IOAIDGetter {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception exception);
}
