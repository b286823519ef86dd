package net.minecraft;

// Stand-in for Minecraft's ClientPlayerEntity; chat lines print to standard output.
public class class_746 {
    public final class_634 field_3944;
    private final class_1661 inventory = new class_1661();
    public final class_1703 field_7512 = new class_1703(inventory);

    public class_746(class_634 networkHandler) {
        field_3944 = networkHandler;
    }

    public boolean method_68878() {
        return field_3944.gameMode == class_1934.field_9220;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    /**
     * A new, empty manager each call; the game returns the world's.
     */
    public class_5455 method_56673() {
        return new class_5455() {
        };
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println(message);
    }
}
