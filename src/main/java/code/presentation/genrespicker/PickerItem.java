/*
 * Holds one genre name and whether the picker has it ticked.
 */
package code.presentation.genrespicker;

public class PickerItem {
    boolean selected;
    String value;

    PickerItem(String value) {
        this.value = value;
    }
}
