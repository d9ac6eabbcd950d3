/*
 * Holds the shared day counter that cycles through 1 to 30 and is saved as an int under
 * currentDay.
 */
package de.tordavia.blackmoon;

import dev.onyxstudios.cca.api.v3.component.Component;

import net.minecraft.class_2487;

public class DayCounterComponent implements Component {
    private int currentDay = 1;

    public int getCurrentDay() {
        return currentDay;
    }

    public void incrementDay(){
        // Wraps after 30, so 29 becomes 30 and 30 becomes 1; a stored 45 would become 16.
        currentDay = (currentDay%30)+1;
    }

    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        currentDay = tag.method_10550("currentDay");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        tag.method_10569("currentDay", currentDay);
    }
}
