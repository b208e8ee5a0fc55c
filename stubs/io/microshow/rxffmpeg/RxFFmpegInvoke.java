// Stand-in for RxFFmpeg (library not served): runs the command with Debian's ffmpeg as a process instead of
// the bundled native one, and reports its progress, end and errors on the main thread.
package io.microshow.rxffmpeg;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RxFFmpegInvoke {

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /** command[0] is "ffmpeg"; the rest are its arguments. */
    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.<RxFFmpegProgress>create(emitter -> run(command, emitter), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void run(String[] command, FlowableEmitter<RxFFmpegProgress> emitter) throws Exception {
        // Whatever command[0] holds, this stub always runs /usr/bin/ffmpeg as a separate process,
        // unlike RxFFmpeg, which runs its bundled native ffmpeg in-process. It also puts extra
        // flags before the caller's arguments, so progress arrives on stdout as key=value lines
        // and stderr goes to a temporary log file.
        List<String> args = new ArrayList<>(Arrays.asList("/usr/bin/ffmpeg", "-nostdin", "-hide_banner", "-nostats", "-progress", "pipe:1"));
        args.addAll(Arrays.asList(command).subList(1, command.length));
        File log = File.createTempFile("ffmpeg", ".log");
        try {
            Process process = new ProcessBuilder(args).redirectError(log).start();
            emitter.setCancellable(process::destroy);
            // -t gives the length of the output; without it the input's Duration line does.
            int t = args.indexOf("-t");
            long totalUs = t > 0 ? (long) (Double.parseDouble(args.get(t + 1)) * 1e6) : 0;
            BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            for (String line; (line = out.readLine()) != null; ) {
                if (line.startsWith("out_time_us=") && !line.endsWith("N/A")) {
                    if (totalUs <= 0) {
                        totalUs = inputDurationUs(log);
                    }
                    long timeUs = Math.max(0, Long.parseLong(line.substring(12)));
                    int percent = totalUs > 0 ? (int) Math.min(100, timeUs * 100 / totalUs) : 0;
                    emitter.onNext(new RxFFmpegProgress(percent, timeUs));
                }
            }
            int code = process.waitFor();
            if (emitter.isCancelled()) {
                return;
            }
            if (code == 0) {
                emitter.onComplete();
            } else {
                List<String> lines = Files.readAllLines(log.toPath(), StandardCharsets.UTF_8);
                emitter.onError(new Exception(lines.isEmpty() ? "ffmpeg exit " + code : lines.get(lines.size() - 1).trim()));
            }
        } catch (Exception e) {
            // After a cancel nobody listens any more.
            emitter.tryOnError(e);
        } finally {
            log.delete();
        }
    }

    private static long inputDurationUs(File log) throws Exception {
        Matcher m = DURATION.matcher(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8));
        return m.find() ? (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60 + Double.parseDouble(m.group(3))) * 1e6) : 0;
    }
}
