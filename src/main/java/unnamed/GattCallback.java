package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import java.util.UUID;

/**
 * The GATT callback of a BlufiClient: finds the BluFi service (0xFFFF, write FF01, notify FF02),
 * turns notifications on, asks for a larger MTU, and hands writes and notifications to the
 * client.
 */
public final class GattCallback extends BluetoothGattCallback {
    public static final UUID SERVICE_UUID = UUID.fromString("0000ffff-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_UUID = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    public static final UUID CONFIG_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final BlufiClient connection;

    public GattCallback(BlufiClient connection) {
        this.connection = connection;
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        BlufiClient client = this.connection;
        if (status == 0 && newState == 2) {
            client.state = 1;
            if (!gatt.discoverServices()) {
                client.postGattPrepared(-1);
            }
            return;
        }
        if (newState == 0) {
            client.state = 0;
            gatt.close();
            client.postDisconnected(status);
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        BlufiClient client = this.connection;
        BluetoothGattService service = status == 0 ? gatt.getService(SERVICE_UUID) : null;
        BluetoothGattCharacteristic write = service != null ? service.getCharacteristic(WRITE_UUID) : null;
        BluetoothGattCharacteristic notify = service != null ? service.getCharacteristic(NOTIFY_UUID) : null;
        if (write == null || notify == null) {
            Log.w("BlufiClientImpl", "onServicesDiscovered: no BluFi service, status=" + status);
            client.postGattPrepared(status != 0 ? status : -1);
            return;
        }
        client.writeCharacteristic = write;
        client.notifyCharacteristic = notify;
        gatt.setCharacteristicNotification(notify, true);
        BluetoothGattDescriptor descriptor = notify.getDescriptor(CONFIG_DESCRIPTOR_UUID);
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
        client.state = 2;
        int mtu = client.mtuSize > 0 ? client.mtuSize : 512;
        boolean requested = false;
        try {
            requested = gatt.requestMtu(mtu);
        } catch (Throwable th) {
            Log.w("BlufiClientImpl", "requestMtu failed", th);
        }
        client.postGattPrepared(0);
        if (!requested) {
            onMtuChanged(gatt, 23, 0);
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        BlufiClient client = this.connection;
        if (status == 0) {
            // Three bytes of each ATT packet are the opcode and handle; a frame's length field is
            // one byte, so no frame is made longer than 255 bytes.
            client.negotiatedMtu = Math.min(mtu - 3, 255);
        }
        client.postMtu(status == 0 ? mtu : 23);
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        this.connection.writeResultQueue.add(status == 0);
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        onCharacteristicChanged(gatt, characteristic, characteristic.getValue());
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        if (NOTIFY_UUID.equals(characteristic.getUuid())) {
            this.connection.packetHandler.receive(value);
        }
    }
}
