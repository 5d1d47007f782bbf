// Replaces json.g_2, R8's name for firebase-encoders-json's NumberedEnum: a is getNumber.
package json;

import com.google.firebase.encoders.json.NumberedEnum;

public interface g_2 extends NumberedEnum {
    int a();

    @Override
    default int getNumber() {
        return a();
    }
}
