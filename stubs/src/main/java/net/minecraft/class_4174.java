// Stand-in for Minecraft's FoodComponent (host game).
package net.minecraft;

public record class_4174(int hunger) {
    public static class class_4175 {
        private int hunger;

        public class_4175 method_19238(int hunger) {
            this.hunger = hunger;
            return this;
        }

        /**
         * Records nothing here, unlike Minecraft's builder.
         */
        public class_4175 method_19236() {
            return this;
        }

        public class_4174 method_19242() {
            return new class_4174(hunger);
        }
    }
}
