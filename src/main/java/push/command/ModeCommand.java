/*
 * Chooses one of three behaviours from the mode fixed at construction. toString names the variant,
 * and c and f each hand the holder to a private handler for that mode. Mode 1 is the default
 * variant and mode 0 the connection config update variant. Any other value falls into the switch's
 * default branch and is reported as InitCommand.
 */
package push.command;

import androidx.core.view.r1_2;

import app.chat.sync.ConfigHolder;

/**
 * 按 mode 区分的命令：初始化、默认或连接配置更新
 */
public final class ModeCommand extends r1_2 {

    public static final int MODE_DEFAULT = 1;

    public static final int MODE_CONFIG_UPDATE = 0;

    /**
     * Final, so a command's variant cannot change after construction; toString, c and f all switch
     * on it.
     */
    public final int mode;

    public ModeCommand(int cmdCode, int mode) {
        super(cmdCode, 1);
        this.mode = mode;
    }

    @Override
    public final String toString() {
        // Any mode other than 0 or 1, such as 2 or -1, reaches default and reports InitCommand.
        switch (mode) {
            default:
                return "InitCommand";
            case MODE_DEFAULT:
                return "DefaultCommand";
            case MODE_CONFIG_UPDATE:
                return "ConnectConfigUpdateCommand";
        }
    }

    @Override
    public final void c(ConfigHolder holder) {
        // Same mapping as toString: mode 1 goes to onStepTwo, mode 0 to onStepThree, and anything
        // else to onStepOne.
        switch (mode) {
            default:
                onStepOne(holder);
                break;
            case MODE_DEFAULT:
                onStepTwo(holder);
                break;
            case MODE_CONFIG_UPDATE:
                onStepThree(holder);
                break;
        }
    }

    private void onStepOne(ConfigHolder senderHolder) {
    }

    private void onStepTwo(ConfigHolder senderHolder) {
    }

    private void onStepThree(ConfigHolder senderHolder) {
    }

    @Override
    public final void f(ConfigHolder receiverHolder) {
        // The receiving side mirrors c: mode 1 goes to onStepFive, mode 0 to onStepSix, and other
        // values to onStepFour.
        switch (mode) {
            default:
                onStepFour(receiverHolder);
                break;
            case MODE_DEFAULT:
                onStepFive(receiverHolder);
                break;
            case MODE_CONFIG_UPDATE:
                onStepSix(receiverHolder);
                break;
        }
    }

    private void onStepFour(ConfigHolder receiverHolder) {

    }

    private void onStepFive(ConfigHolder receiverHolder) {

    }

    private void onStepSix(ConfigHolder receiverHolder) {

    }


}
